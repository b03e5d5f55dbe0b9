// Stand-in for FTB Library's ResourceConfigValue.
package dev.ftb.mods.ftblibrary.config;

import dev.ftb.mods.ftblibrary.config.ui.resource.SelectableResource;

import java.util.OptionalLong;

public abstract class ResourceConfigValue<T> extends ConfigValue<T> {
    public abstract boolean allowEmptyResource();

    public abstract OptionalLong fixedResourceSize();

    public abstract boolean isEmpty();

    public abstract SelectableResource<T> getResource();

    public abstract boolean setResource(SelectableResource<T> resource);
}
