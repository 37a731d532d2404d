// Stand-in for Born in Chaos's RidingLordsFelsteedEntity: the creature, with its attributes.
package net.mcreator.borninchaosv.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Unlike the mod's creature, it sets no AI goals or sounds.
 */
public class RidingLordsFelsteedEntity extends Mob {
    public RidingLordsFelsteedEntity(EntityType<? extends RidingLordsFelsteedEntity> type, Level world) {
        super(type, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().m_22268_(Attributes.f_22276_, 60.0).m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.ATTACK_DAMAGE, 6.0).m_22268_(Attributes.ARMOR, 4.0);
    }
}
