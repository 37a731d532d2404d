// Stand-in for Goety's WandUtil: the enchantment levels of the focus in the caster's wand, as the cast sets them.
package com.Polarice3.Goety.utils;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public class WandUtil {
    private static final Map<LivingEntity, Map<Enchantment, Integer>> FOCUS_LEVELS = new WeakHashMap<>();

    public static void setFocusLevels(LivingEntity caster, Map<Enchantment, Integer> levels) {
        FOCUS_LEVELS.put(caster, levels);
    }

    public static boolean enchantedFocus(LivingEntity caster) {
        return FOCUS_LEVELS.getOrDefault(caster, Map.of()).values().stream().anyMatch(level -> level > 0);
    }

    public static int getLevels(Enchantment enchantment, LivingEntity caster) {
        return FOCUS_LEVELS.getOrDefault(caster, Map.of()).getOrDefault(enchantment, 0);
    }
}
