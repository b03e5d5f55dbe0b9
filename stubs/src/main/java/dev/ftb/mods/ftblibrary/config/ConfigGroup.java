// Stand-in for FTB Library's ConfigGroup: saving hands each entry's value to its callback.
package dev.ftb.mods.ftblibrary.config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class ConfigGroup {
    private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

    /**
     * Unlike FTB Library, the entry keeps no id or group here, only its value, default and
     * callback.
     */
    public <T, CV extends ConfigValue<T>> CV add(String id, CV v, T def, Consumer<T> c, T defbackup) {
        v.value = def;
        v.defaultValue = defbackup;
        v.callback = c;
        values.put(id, v);
        return v;
    }

    public ConfigValue<?> getValue(String id) {
        return values.get(id);
    }

    public void save() {
        values.values().forEach(this::save);
    }

    private <T> void save(ConfigValue<T> value) {
        value.callback.accept(value.getValue());
    }
}
