// Stand-in for Minecraft's CompoundTag, with the boolean entries the mod saves.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Boolean> booleans = new HashMap<>();

    public void m_128379_(String key, boolean value) {
        booleans.put(key, value);
    }

    public boolean m_128471_(String key) {
        return booleans.getOrDefault(key, false);
    }
}
