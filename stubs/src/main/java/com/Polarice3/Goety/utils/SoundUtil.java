// Stand-in for Goety's SoundUtil; no one listens in the host.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.LivingEntity;

public class SoundUtil {
    public static void playNecromancerSummon(LivingEntity caster) {
    }
}
