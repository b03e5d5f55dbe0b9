package io.github.brinenor.chemicalquests.config.ui.resource;

import dev.architectury.hooks.fluid.FluidStackHooks;
import dev.architectury.registry.registries.RegistrarManager;
import dev.ftb.mods.ftblibrary.config.ConfigCallback;
import dev.ftb.mods.ftblibrary.config.ResourceConfigValue;
import dev.ftb.mods.ftblibrary.config.ui.resource.ResourceSearchMode;
import dev.ftb.mods.ftblibrary.config.ui.resource.ResourceSelectorScreen;
import dev.ftb.mods.ftblibrary.config.ui.resource.SearchModeIndex;
import dev.ftb.mods.ftblibrary.config.ui.resource.SelectableResource;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.util.SearchTerms;
import dev.ftb.mods.ftblibrary.util.TooltipList;

import java.util.Objects;

import mekanism.api.MekanismAPI;
import mekanism.api.chemical.ChemicalStack;

import net.minecraft.Util;
import net.minecraft.tags.TagKey;

import org.jetbrains.annotations.Nullable;

/**
 * A selector screen for choosing a chemical stack for a ResourceConfigValue. It offers the search
 * modes from KNOWN_MODES and builds a button for each resource that filters by registry id,
 * display name or tag.
 */
public class SelectChemicalScreen extends ResourceSelectorScreen<ChemicalStack> {

    public SelectChemicalScreen(ResourceConfigValue<ChemicalStack> config, ConfigCallback callback) {
        super(config, callback);
    }

    /**
     * Static, so every instance of this screen shares one index with exactly one mode, the
     * all-chemicals list.
     */
    private static final SearchModeIndex<ResourceSearchMode<ChemicalStack>> KNOWN_MODES = Util.make(
            new SearchModeIndex<>(),
            searchModeIndex -> {
                searchModeIndex.appendMode(ChemicalResourceSearchMode.ALL_CHEMICALS);
            }
    );

    @Override
    protected SearchModeIndex<ResourceSearchMode<ChemicalStack>> getSearchModeIndex() {
        return KNOWN_MODES;
    }

    @Override
    protected ResourceButton makeResourceButton(Panel resourcePanel, @Nullable SelectableResource<ChemicalStack> selectableResource) {
        // A null resource becomes a button holding an empty stack, so a button never wraps null.
        return new ChemicalStackButton(resourcePanel, Objects.requireNonNullElse(selectableResource, ChemicalSelectableResource.chemical(ChemicalStack.EMPTY)));
    }

    @Override
    protected int defaultQuantity() {
        // The bucket amount is a long narrowed to int, so the default quantity is one bucket.
        return (int) FluidStackHooks.bucketAmount();
    }
    private class ChemicalStackButton extends ResourceSelectorScreen<ChemicalStack>.ResourceButton {

        private ChemicalStackButton(Panel resourcePanel, SelectableResource<ChemicalStack> selectableResource) {
            super(SelectChemicalScreen.this, resourcePanel, selectableResource);
        }

        @Override
        public boolean shouldAdd(SearchTerms searchTerms) {
            // A resource matches if the search term fits its registry id, its plain display name,
            // or a chemical tag built from the term's id that the stack belongs to.
            return searchTerms.match(
                    RegistrarManager.getId(getResource().getChemical(), MekanismAPI.CHEMICAL_REGISTRY),
                    getResource().getTextComponent().getString(),
                    id -> getResource().is(TagKey.create(MekanismAPI.CHEMICAL_REGISTRY.key(), id))
            );
        }

        @Override
        public void addMouseOverText(TooltipList list) {
            // Empty stacks show no tooltip at all.
            if (!getResource().isEmpty()) list.add(getResource().getTextComponent());
        }
    }
}
