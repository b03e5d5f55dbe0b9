/*
 * Provides the factory that wraps a chemical stack as a selectable resource for the selector UI.
 */
package io.github.brinenor.chemicalquests.config.ui.resource;

import dev.ftb.mods.ftblibrary.config.ui.resource.SelectableResource;

import mekanism.api.chemical.ChemicalStack;

public interface ChemicalSelectableResource<T> extends SelectableResource<T> {
    static ChemicalSelectableResource<ChemicalStack> chemical (ChemicalStack chemicalStack) {
        return new StackResourceChemical(chemicalStack);
    }
}
