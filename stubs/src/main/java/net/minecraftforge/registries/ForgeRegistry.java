// Stand-in for Forge 47's ForgeRegistry: entries by id in registration order; an item or entity type is
// bound to its key when it is registered.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    private ForgeRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (ForgeRegistry<T>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>(key));
    }

    public static List<ForgeRegistry<?>> all() {
        return new ArrayList<>(ALL.values());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(ResourceLocation id, T value) {
        entries.put(id, value);
        if (value instanceof Item item) {
            item.m_204114_().bindKey(ResourceKey.create((ResourceKey) key, id));
        } else if (value instanceof EntityType<?> type) {
            type.m_204041_().bindKey(ResourceKey.create((ResourceKey) key, id));
        }
    }

    @Override
    public T getValue(ResourceLocation id) {
        // Gives null for a missing id, even for items, while Forge gives a defaulted registry's
        // default, such as air.
        return entries.get(id);
    }

    @Override
    public ResourceLocation getKey(T value) {
        // Gives null for a value that was never registered, while Forge gives a defaulted
        // registry's default key.
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public Collection<T> getValues() {
        return entries.values();
    }
}
