// Stand-in for Minecraft 1.20.1's GameRules: each level's rule values, made from their keys' defaults.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    private final Map<Key<?>, Object> rules = new HashMap<>();

    public static Key<BooleanValue> register(String name, boolean defaultValue) {
        return new Key<>(name, () -> new BooleanValue(defaultValue));
    }

    @SuppressWarnings("unchecked")
    public <T> T m_46170_(Key<T> key) {
        return (T) rules.computeIfAbsent(key, k -> k.factory().get());
    }

    public record Key<T>(String name, Supplier<T> factory) {
    }

    public static class BooleanValue {
        private boolean value;

        private BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean m_46223_() {
            return value;
        }

        /**
         * The server argument is ignored and no change callback runs, unlike Minecraft, which
         * notifies the rule's listener.
         */
        public void m_46246_(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }
}
