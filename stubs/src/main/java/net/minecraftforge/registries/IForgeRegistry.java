// Stand-in for Forge 47's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    void register(ResourceLocation id, T value);

    /** The entry, or null when nothing is registered under the id. */
    T getValue(ResourceLocation id);

    ResourceLocation getKey(T value);

    Collection<T> getValues();
}
