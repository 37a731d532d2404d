// Stand-in for Minecraft 1.20.1's Holder: a registered object's reference, bound to its key on registration.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    class Reference<T> implements Holder<T> {
        private ResourceKey<T> key;

        /** The key, or null while the object is not registered. */
        public ResourceKey<T> m_205785_() {
            return key;
        }

        public void bindKey(ResourceKey<T> key) {
            this.key = key;
        }
    }
}
