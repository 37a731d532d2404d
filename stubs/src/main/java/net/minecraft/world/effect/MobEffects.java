// Stand-in for Minecraft 1.20.1's MobEffects: the effects this mod and the Goety stand-in give.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19615_ = register("wither");
    public static final MobEffect DAMAGE_BOOST = register("strength");

    private static MobEffect register(String name) {
        MobEffect effect = new MobEffect();
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
        return effect;
    }
}
