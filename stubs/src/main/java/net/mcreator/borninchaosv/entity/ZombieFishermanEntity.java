// Stand-in for Born in Chaos's ZombieFishermanEntity: the creature, with its attributes.
package net.mcreator.borninchaosv.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Unlike the mod's creature, it sets no AI goals or sounds.
 */
public class ZombieFishermanEntity extends Mob {
    public ZombieFishermanEntity(EntityType<? extends ZombieFishermanEntity> type, Level world) {
        super(type, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().m_22268_(Attributes.f_22276_, 28.0).m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.ATTACK_DAMAGE, 5.0).m_22268_(Attributes.ARMOR, 2.0);
    }
}
