// Stand-in for Goety's MobUtil: a summon's base lifespan, and the ground of the host's flat level (y 0).
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class MobUtil {
    public static final int SUMMON_LIFESPAN = 600;

    public static int getSummonLifespan(Level level) {
        return SUMMON_LIFESPAN;
    }

    public static void moveDownToGround(Entity entity) {
        entity.m_6021_(entity.m_20185_(), Math.min(entity.m_20186_(), 0), entity.m_20189_());
    }
}
