// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public CompoundTag put(String key, CompoundTag tag) {
        tags.put(key, tag);
        return tag;
    }

    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public String getString(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public void putLong(String key, long value) {
        tags.put(key, value);
    }

    public long getLong(String key) {
        // Only a stored Long reads back, while Minecraft's getLong also reads other numeric tags.
        return tags.get(key) instanceof Long value ? value : 0;
    }
}
