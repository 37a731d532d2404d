// Stand-in for Minecraft 1.20.1's DefaultAttributes: each living entity type's attributes, the game's own
// and those that EntityAttributeCreationEvent and EntityAttributeModificationEvent add.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.f_20532_, new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_)
                    .m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.ATTACK_DAMAGE, 1.0).m_22265_(),
            EntityType.f_20525_, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 15.0)
                    .m_22268_(Attributes.f_22279_, 0.2).m_22265_()));

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        // An unknown type gets an empty supplier here, where the game gives null.
        return SUPPLIERS.getOrDefault(type, new AttributeSupplier(Map.of()));
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
