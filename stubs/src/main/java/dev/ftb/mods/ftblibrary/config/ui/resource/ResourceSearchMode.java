// Stand-in for FTB Library's ResourceSearchMode; a mode's name and icon are only drawn, so not kept.
package dev.ftb.mods.ftblibrary.config.ui.resource;

import dev.ftb.mods.ftblibrary.icon.Icon;

import java.util.Collection;

import net.minecraft.network.chat.Component;

public interface ResourceSearchMode<T> {
    Collection<? extends SelectableResource<T>> getAllResources();

    abstract class SearchMode<T> implements ResourceSearchMode<T> {
        public SearchMode(Component displayName, Icon icon) {
        }
    }
}
