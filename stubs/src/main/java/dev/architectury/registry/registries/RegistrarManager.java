// Stand-in for Architectury's RegistrarManager.
package dev.architectury.registry.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class RegistrarManager {
    public static <T> ResourceLocation getId(T object, Registry<T> registry) {
        return registry.getKey(object);
    }
}
