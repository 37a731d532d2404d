// Stand-in for Goety's EntityFinder: finds a living entity by UUID in the running server's levels.
package com.Polarice3.Goety.utils;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.server.ServerLifecycleHooks;

public class EntityFinder {
    public static LivingEntity getLivingEntityByUuiD(UUID uuid) {
        for (ServerLevel level : ServerLifecycleHooks.getCurrentServer().getAllLevels()) {
            for (Entity entity : level.m_8583_()) {
                if (entity instanceof LivingEntity living && entity.m_20148_().equals(uuid)) {
                    return living;
                }
            }
        }
        return null;
    }
}
