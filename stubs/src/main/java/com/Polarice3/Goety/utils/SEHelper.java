// Stand-in for Goety's SEHelper: each player's ally entities and ally entity types.
package com.Polarice3.Goety.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SEHelper {
    private static final Map<UUID, List<LivingEntity>> ALLY_ENTITIES = new HashMap<>();
    private static final Map<UUID, List<EntityType<?>>> ALLY_TYPES = new HashMap<>();

    public static List<LivingEntity> getAllyEntities(Player player) {
        return ALLY_ENTITIES.computeIfAbsent(player.m_20148_(), id -> new ArrayList<>());
    }

    public static List<EntityType<?>> getAllyEntityTypes(Player player) {
        return ALLY_TYPES.computeIfAbsent(player.m_20148_(), id -> new ArrayList<>());
    }
}
