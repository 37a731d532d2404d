// Stand-in for Minecraft 1.20.1's CompoundTag: named values that keep their type.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public void m_128362_(String key, UUID value) {
        values.put(key, value);
    }

    public Tag m_128365_(String key, Tag value) {
        return values.put(key, value) instanceof Tag old ? old : null;
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public boolean m_128471_(String key) {
        return m_128451_(key) != 0;
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String text ? text : "";
    }

    public UUID m_128342_(String key) {
        return (UUID) values.get(key);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** Type ids as the game numbers them: 1 byte, 3 int, 8 string, 10 compound, 11 int array (a UUID). */
    public boolean m_128425_(String key, int type) {
        // Type 99, which Minecraft treats as any numeric tag, never matches in this stub.
        Object value = values.get(key);
        int id = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof String ? 8
                : value instanceof CompoundTag ? 10 : value instanceof UUID ? 11 : 0;
        return id != 0 && id == type;
    }

    public void m_128473_(String key) {
        values.remove(key);
    }

    /**
     * Shallow in this stub, so nested tags stay shared with the source, whereas Minecraft copies
     * each nested tag too.
     */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }
}
