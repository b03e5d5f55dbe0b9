// Stand-in for FTB Library's SelectableResource.
package dev.ftb.mods.ftblibrary.config.ui.resource;

import dev.ftb.mods.ftblibrary.icon.Icon;

import net.minecraft.network.chat.Component;

public interface SelectableResource<T> {
    T resource();

    long getCount();

    void setCount(int count);

    Component getName();

    Icon getIcon();

    SelectableResource<T> copyWithCount(long count);
}
