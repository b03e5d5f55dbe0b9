/*
 * Interface mixed into config groups, so callers can cast a group and add a chemical-stack entry.
 * The two overloads differ only in taking a canBeEmpty flag or a capacity.
 */
package io.github.brinenor.chemicalquests.mixin_support;

import io.github.brinenor.chemicalquests.config.ChemicalConfig;

import java.util.function.Consumer;

import mekanism.api.chemical.ChemicalStack;

public interface IChemicalConfigGroup {
    ChemicalConfig chemicalquests$addChemicalStack(String id, ChemicalStack chemical, Consumer<ChemicalStack> callback, ChemicalStack def, boolean canBeEmpty);

    ChemicalConfig chemicalquests$addChemicalStack(String id, ChemicalStack chemical, Consumer<ChemicalStack> callback, ChemicalStack def, long capacity);
}
