package io.github.brinenor.chemicalquests;

import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;
import mekanism.client.render.MekanismRenderer;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class ChemicalQuestsAPI {

    /**
     * Creates a new {@link ResourceLocation} in the ChemicalQuests mod namespace
     * @param path Path to be used in the new {@link ResourceLocation}
     */
    public static ResourceLocation rl(String path) {
        // For example, rl("chemical") gives chemicalquests:chemical.
        return ResourceLocation.fromNamespaceAndPath(ChemicalQuests.MOD_ID, path);
    }

    /**
     * Gets {@link ResourceLocation} the texture of the {@link ChemicalStack} given
     * @param chemicalStack {@link ChemicalStack} to get the texture of
     */
    public static ResourceLocation getChemicalTexture(ChemicalStack chemicalStack) {
        // Returns the sprite's name rather than the sprite, so callers get a texture
        // ResourceLocation they can pass to Icon.getIcon.
        return MekanismRenderer.getChemicalTexture(chemicalStack).contents().name();
    }

    /**
     * Gets {@link ResourceLocation} the texture of the {@link Chemical} given
     * @param chemicalHolder {@link Holder} of the {@link Chemical} to get the texture of
     */
    public static ResourceLocation getChemicalTexture(Holder<Chemical> chemicalHolder) {
        // Same lookup keyed by the chemical alone, for callers with no stack.
        return MekanismRenderer.getChemicalTexture(chemicalHolder).contents().name();
    }
}
