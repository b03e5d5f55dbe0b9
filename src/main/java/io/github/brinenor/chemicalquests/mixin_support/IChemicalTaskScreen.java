/*
 * Lets task screen block entities expose a chemical handler through a cast.
 */
package io.github.brinenor.chemicalquests.mixin_support;

import mekanism.api.chemical.IChemicalHandler;

public interface IChemicalTaskScreen {
    IChemicalHandler chemicalquests$getChemicalHandler();
}
