// Stand-in for Goety's ServerParticleUtil; no client is there to draw particles.
package com.Polarice3.Goety.utils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class ServerParticleUtil {
    public static void windShockwaveParticle(ServerLevel level, ColorUtil color, float radius, float speed, float spread, int life, Vec3 pos) {
    }
}
