// Stand-in for Goety's ModSounds: the summoning sounds this mod plays.
package com.Polarice3.Goety.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only two of Goety's sounds are registered here.
 */
public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "goety");
    public static final RegistryObject<SoundEvent> PREPARE_SUMMON = SOUNDS.register("prepare_summon", () -> new SoundEvent(new ResourceLocation("goety", "prepare_summon")));
    public static final RegistryObject<SoundEvent> SUMMON_SPELL = SOUNDS.register("summon_spell", () -> new SoundEvent(new ResourceLocation("goety", "summon_spell")));
}
