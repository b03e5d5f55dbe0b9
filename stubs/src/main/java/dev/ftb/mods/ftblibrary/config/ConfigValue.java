// Stand-in for FTB Library's ConfigValue.
package dev.ftb.mods.ftblibrary.config;

import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public abstract class ConfigValue<T> {
    protected T value, defaultValue;
    Consumer<T> callback;
    private boolean canEdit = true;

    public T getValue() {
        return value;
    }

    public boolean setCurrentValue(T v) {
        if (Objects.equals(value, v)) return false;
        value = v;
        return true;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public ConfigValue<T> setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        return this;
    }

    public abstract Component getStringForGUI(T v);

    public abstract void onClicked(Widget clickedWidget, MouseButton button, ConfigCallback callback);
}
