// Stand-in for Born in Chaos's BornInChaosV1ModParticleTypes: the particle this mod sends.
package net.mcreator.borninchaosv.init;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BornInChaosV1ModParticleTypes {
    public static final DeferredRegister<ParticleOptions> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "born_in_chaos_v1");
    /**
     * The game's SimpleParticleType constructor takes an always-show flag; this one takes none.
     */
    public static final RegistryObject<SimpleParticleType> DIM_LONG = REGISTRY.register("dim_long", SimpleParticleType::new);
}
