// Stand-in for Apotheosis's LootCategory: each registered category with its item test and slots.
package dev.shadowsoffire.apotheosis.adventure.loot;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public final class LootCategory {
    private static final Map<String, LootCategory> BY_NAME = new LinkedHashMap<>();
    private final String name;
    private final Predicate<ItemStack> validator;
    private final List<EquipmentSlot> slots;

    private LootCategory(String name, Predicate<ItemStack> validator, List<EquipmentSlot> slots) {
        this.name = name;
        this.validator = validator;
        this.slots = slots;
    }

    public static LootCategory register(LootCategory parent, String name, Predicate<ItemStack> validator, EquipmentSlot... slots) {
        LootCategory category = new LootCategory(name, validator, List.of(slots));
        BY_NAME.put(name, category);
        return category;
    }

    public static Collection<LootCategory> values() {
        return BY_NAME.values();
    }

    public String getName() {
        return name;
    }

    public List<EquipmentSlot> getSlots() {
        return slots;
    }

    public boolean isValid(ItemStack stack) {
        return validator.test(stack);
    }
}
