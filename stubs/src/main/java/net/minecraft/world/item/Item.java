// Stand-in for Minecraft 1.20.1's Item: an object with a registry holder, named by its key.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final Holder.Reference<Item> holder = new Holder.Reference<>();

    public Item(Properties properties) {
    }

    public Holder.Reference<Item> m_204114_() {
        return holder;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    @Override
    public String toString() {
        return holder.m_205785_() == null ? "unregistered" : holder.m_205785_().location().toString();
    }

    /** Stack sizes and rarities change nothing the host shows. */
    public static class Properties {
        public Properties m_41487_(int maxStackSize) {
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
