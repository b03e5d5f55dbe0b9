/*
 * Wraps a single ChemicalStack as a selectable resource, exposing its amount as the count, its
 * name and a tinted texture icon.
 */
package io.github.brinenor.chemicalquests.config.ui.resource;

import dev.ftb.mods.ftblibrary.config.ui.resource.SelectableResource;
import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftblibrary.icon.Icon;

import io.github.brinenor.chemicalquests.ChemicalQuestsAPI;

import mekanism.api.chemical.ChemicalStack;

import net.minecraft.network.chat.Component;

public record StackResourceChemical(ChemicalStack resource) implements ChemicalSelectableResource<ChemicalStack> {
    @Override
    public long getCount() {
        return resource.getAmount();
    }

    @Override
    public void setCount(int countIn) {
        // Changes the amount of the wrapped stack itself, so anything else holding this same stack
        // sees the new amount.
        resource.setAmount(countIn);
    }

    @Override
    public Component getName() {
        return resource.getTextComponent();
    }

    @Override
    public Icon getIcon() {
        // The icon is the chemical's texture, tinted with its colour.
        return Icon.getIcon(ChemicalQuestsAPI.getChemicalTexture(resource))
                .withTint(Color4I.rgb(resource.getChemicalColorRepresentation()));
    }

    @Override
    public SelectableResource<ChemicalStack> copyWithCount(long countIn) {
        // Unlike setCount, this builds a new stack with the requested amount and leaves the
        // original unchanged.
        return ChemicalSelectableResource.chemical(resource.copyWithAmount(countIn));
    }
}
