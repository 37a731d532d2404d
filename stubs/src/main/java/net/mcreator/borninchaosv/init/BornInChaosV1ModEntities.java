// Stand-in for Born in Chaos's BornInChaosV1ModEntities: the felsteeds this mod summons.
package net.mcreator.borninchaosv.init;

import net.mcreator.borninchaosv.entity.RidingFelsteedEntity;
import net.mcreator.borninchaosv.entity.RidingLordsFelsteedEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers only these two types, while the mod's class registers every creature of the mod.
 */
public class BornInChaosV1ModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "born_in_chaos_v1");
    public static final RegistryObject<EntityType<RidingFelsteedEntity>> RIDING_FELSTEED = REGISTRY.register("riding_felsteed",
            () -> EntityType.Builder.m_20704_(RidingFelsteedEntity::new, MobCategory.CREATURE).m_20699_(1.4F, 1.6F).m_20712_("riding_felsteed"));
    public static final RegistryObject<EntityType<RidingLordsFelsteedEntity>> RIDING_LORDS_FELSTEED = REGISTRY.register("riding_lords_felsteed",
            () -> EntityType.Builder.m_20704_(RidingLordsFelsteedEntity::new, MobCategory.CREATURE).m_20699_(1.4F, 1.8F).m_20712_("riding_lords_felsteed"));
}
