/*
 * Supplies the search modes for the chemical selector. Its single mode lists every chemical in
 * Mekanism's registry, each as a one-bucket stack, and builds that list on first use.
 */
package io.github.brinenor.chemicalquests.config.ui.resource;

import dev.architectury.fluid.FluidStack;
import dev.ftb.mods.ftblibrary.config.ui.resource.ResourceSearchMode;
import dev.ftb.mods.ftblibrary.config.ui.resource.SelectableResource;
import dev.ftb.mods.ftblibrary.icon.ItemIcon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mekanism.api.MekanismAPI;
import mekanism.api.chemical.ChemicalStack;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Items;

public interface ChemicalResourceSearchMode<T> extends ResourceSearchMode<T>  {
    ResourceSearchMode<ChemicalStack> ALL_CHEMICALS = new SearchMode<>(
            Component.translatable("chemicalquests.select_chemical.list_mode.all"), ItemIcon.getItemIcon(Items.COMPASS)) {
        // Stays null until the first call to getAllResources, then holds the built list for the
        // life of this mode object.
        private List<ChemicalSelectableResource<ChemicalStack>> allChemicalsCache = null;
        @Override
        public Collection<? extends SelectableResource<ChemicalStack>> getAllResources() {
            // The list is filled only once. Chemicals registered after the first call are not
            // added because the cache is never reset.
            if (allChemicalsCache == null) {
                List<ChemicalSelectableResource<ChemicalStack>> chemicalStacks = new ArrayList<>();
                MekanismAPI.CHEMICAL_REGISTRY.forEach(chemical -> chemicalStacks.add(
                        ChemicalSelectableResource.chemical(new ChemicalStack(Holder.direct(chemical), FluidStack.bucketAmount()))
                ));
                // Stored as an unmodifiable copy, so callers cannot change the shared cached list.
                allChemicalsCache = List.copyOf(chemicalStacks);
            }
            return allChemicalsCache;
        }
    };
}
