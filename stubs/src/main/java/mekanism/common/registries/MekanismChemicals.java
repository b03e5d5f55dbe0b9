// Stand-in for Mekanism's MekanismChemicals.
package mekanism.common.registries;

import mekanism.api.MekanismAPI;
import mekanism.api.chemical.Chemical;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class MekanismChemicals {
    public static final Holder<Chemical> WATER_VAPOR = () -> MekanismAPI.CHEMICAL_REGISTRY.get(ResourceLocation.fromNamespaceAndPath("mekanism", "water_vapor"));
}
