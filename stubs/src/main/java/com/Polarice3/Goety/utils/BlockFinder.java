// Stand-in for Goety's BlockFinder: where a summon appears in the host's flat, dry level.
package com.Polarice3.Goety.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BlockFinder {
    /** A random spot within two blocks of the position, at its height. */
    public static BlockPos SummonRadius(BlockPos pos, Entity summoned, Level level) {
        return pos.offset(level.f_46441_.m_188503_(5) - 2, 0, level.f_46441_.m_188503_(5) - 2);
    }

    public static BlockPos SummonWaterRadius(LivingEntity caster, Level level) {
        return caster.m_20183_();
    }
}
