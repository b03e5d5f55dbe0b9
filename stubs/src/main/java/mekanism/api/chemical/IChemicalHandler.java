// Stand-in for Mekanism's IChemicalHandler.
package mekanism.api.chemical;

import mekanism.api.Action;

public interface IChemicalHandler {
    int getChemicalTanks();

    ChemicalStack getChemicalInTank(int tank);

    void setChemicalInTank(int tank, ChemicalStack stack);

    long getChemicalTankCapacity(int tank);

    boolean isValid(int tank, ChemicalStack stack);

    ChemicalStack insertChemical(int tank, ChemicalStack stack, Action action);

    ChemicalStack extractChemical(int tank, long amount, Action action);

    ChemicalStack extractChemical(ChemicalStack stack, Action action);
}
