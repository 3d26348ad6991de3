// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Prints as a Java map, not as Minecraft's SNBT text.
 */
public class CompoundTag extends LinkedHashMap<String, Object> {
    public void m_128359_(String key, String value) {
        put(key, value);
    }

    public void m_128347_(String key, double value) {
        put(key, value);
    }

    public void m_128362_(String key, UUID value) {
        put(key, value);
    }

    public void m_128365_(String key, CompoundTag value) {
        put(key, value);
    }

    public boolean m_128441_(String key) {
        return containsKey(key);
    }
}
