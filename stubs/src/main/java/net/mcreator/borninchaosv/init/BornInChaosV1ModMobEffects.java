// Stand-in for Born in Chaos's BornInChaosV1ModMobEffects: the effects this mod gives.
package net.mcreator.borninchaosv.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Effects here are plain MobEffects without behavior; the mod's have classes of their own.
 */
public class BornInChaosV1ModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "born_in_chaos_v1");
    public static final RegistryObject<MobEffect> CURSEOFTHE_BOAT = REGISTRY.register("curseofthe_boat", MobEffect::new);
    public static final RegistryObject<MobEffect> LIFESTEAL = REGISTRY.register("lifesteal", MobEffect::new);
    public static final RegistryObject<MobEffect> BLOCK_BREAK = REGISTRY.register("block_break", MobEffect::new);
}
