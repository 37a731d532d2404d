// Stand-in for Minecraft 1.20.1's SoundEvents: the one this mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12616_ = new SoundEvent(new ResourceLocation("servant_mode_change"));
}
