// Stand-in for Mekanism's API entry: its chemical registry, holding a few of Mekanism's chemicals.
package mekanism.api;

import java.util.Set;

import mekanism.api.chemical.Chemical;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MekanismAPI {
    public static final Registry<Chemical> CHEMICAL_REGISTRY = new Registry<>(ResourceLocation.fromNamespaceAndPath("mekanism", "chemical"));

    static {
        Set<TagKey<Chemical>> gases = Set.of(TagKey.create(CHEMICAL_REGISTRY.key(), ResourceLocation.fromNamespaceAndPath("c", "gases")));
        // Only three chemicals are registered here, where Mekanism registers many more through its
        // registries.
        register("water_vapor", "Water Vapor", 0xAEDCF7, Set.of());
        register("hydrogen", "Hydrogen", 0xFFFFFF, gases);
        register("oxygen", "Oxygen", 0x6CE2FF, gases);
    }

    private static void register(String path, String name, int tint, Set<TagKey<Chemical>> tags) {
        CHEMICAL_REGISTRY.register(ResourceLocation.fromNamespaceAndPath("mekanism", path), new Chemical(tint, ResourceLocation.fromNamespaceAndPath("mekanism", "liquid/" + path), name, tags));
    }
}
