// Stand-in for Minecraft 1.20.1's ResourceKey: an entry's id within its registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Equal by value; the game interns keys, so equal ones are one object.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location(), location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(new ResourceLocation("root"), location);
    }

    public ResourceLocation m_135782_() {
        return location;
    }
}
