// Stand-in for Mekanism's Capabilities.
package mekanism.common.capabilities;

import mekanism.api.chemical.IChemicalHandler;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.capabilities.BlockCapability;

public class Capabilities {
    public static final MultiTypeCapability<IChemicalHandler> CHEMICAL = new MultiTypeCapability<>(new BlockCapability<>(ResourceLocation.fromNamespaceAndPath("mekanism", "chemical_handler")));

    /**
     * Holds only the block capability, unlike Mekanism's, which also has item and entity ones.
     */
    public record MultiTypeCapability<H>(BlockCapability<H, Direction> block) {
    }
}
