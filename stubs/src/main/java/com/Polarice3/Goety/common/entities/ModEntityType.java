// Stand-in for Goety's ModEntityType: the necromancer servants this mod summons.
package com.Polarice3.Goety.common.entities;

import com.Polarice3.Goety.common.entities.ally.undead.skeleton.CairnNecromancerServant;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.NecromancerServant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only three of Goety's entity types are registered here.
 */
public class ModEntityType {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goety");
    public static final RegistryObject<EntityType<NecromancerServant>> NECROMANCER_SERVANT = ENTITY_TYPES.register("necromancer_servant",
            () -> EntityType.Builder.m_20704_(NecromancerServant::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).m_20712_("necromancer_servant"));
    public static final RegistryObject<EntityType<CairnNecromancerServant>> CAIRN_NECROMANCER_SERVANT = ENTITY_TYPES.register("cairn_necromancer_servant",
            () -> EntityType.Builder.m_20704_(CairnNecromancerServant::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).m_20712_("cairn_necromancer_servant"));
    public static final RegistryObject<EntityType<NecromancerServant>> DROWNED_NECROMANCER_SERVANT = ENTITY_TYPES.register("drowned_necromancer_servant",
            () -> EntityType.Builder.m_20704_(NecromancerServant::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).m_20712_("drowned_necromancer_servant"));
}
