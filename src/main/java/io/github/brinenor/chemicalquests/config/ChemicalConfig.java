/*
 * Holds a chemical stack as an editable config value for the quest editor. Clicking the value
 * opens a chemical selection screen, and the chosen resource comes back through setResource. The
 * two constructors choose between a free amount, optionally allowing empty, and a fixed amount
 * that never allows empty.
 */
package io.github.brinenor.chemicalquests.config;

import dev.ftb.mods.ftblibrary.config.ConfigCallback;
import dev.ftb.mods.ftblibrary.config.ResourceConfigValue;
import dev.ftb.mods.ftblibrary.config.ui.resource.SelectableResource;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;

import io.github.brinenor.chemicalquests.config.ui.resource.ChemicalSelectableResource;
import io.github.brinenor.chemicalquests.config.ui.resource.SelectChemicalScreen;

import java.util.OptionalLong;

import mekanism.api.chemical.ChemicalStack;

import net.minecraft.network.chat.Component;

public class ChemicalConfig extends ResourceConfigValue<ChemicalStack> {
    /**
     * Both flags are final and set once per constructor, so a config's mode cannot change after
     * creation.
     */
    private final boolean allowEmpty, isFixedSize;
    private final long fixedSize;
    private boolean showAmount = true;

    public ChemicalConfig(boolean allowEmpty) {
        this.isFixedSize = false;
        // Unused when isFixedSize is false, since fixedResourceSize only reads it in fixed mode.
        this.fixedSize = 0;
        this.allowEmpty = allowEmpty;
        defaultValue = ChemicalStack.EMPTY;
        value = ChemicalStack.EMPTY;
    }

    public ChemicalConfig(long fixedSize) {
        this.isFixedSize = true;
        this.fixedSize = fixedSize;
        // A fixed-size config always requires a real chemical, so empty is forced off here.
        this.allowEmpty = false;
        defaultValue = ChemicalStack.EMPTY;
        value = ChemicalStack.EMPTY;
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public ChemicalConfig setShowAmount(boolean show) {
        showAmount = show;
        return this;
    }

    @Override
    public Component getStringForGUI(ChemicalStack chemicalStack) {
        // Null or empty shows the translated "none" label. Otherwise a 1000 mB stack with amounts
        // on reads "1000mB " followed by the chemical name, and with amounts off it shows only the
        // name.
        return chemicalStack == null || chemicalStack.isEmpty() ?
                Component.translatable("gui.none") :
                showAmount ? Component.literal(chemicalStack.getAmount() + "mB ").append(chemicalStack.getTextComponent().getString()) :
                        chemicalStack.getTextComponent();
    }

    @Override
    public void onClicked(Widget clickedWidget, MouseButton button, ConfigCallback callback) {
        // Non-editable values ignore clicks and open no screen.
        if (getCanEdit()) {
            new SelectChemicalScreen(this, callback).openGui();
        }
    }

    @Override
    public boolean allowEmptyResource() {
        return allowEmpty;
    }

    @Override
    public OptionalLong fixedResourceSize() {
        return isFixedSize ? OptionalLong.of(this.fixedSize) : OptionalLong.empty();
    }

    @Override
    public boolean isEmpty() {
        return this.getValue().isEmpty();
    }

    @Override
    public ChemicalSelectableResource<ChemicalStack> getResource() {
        return ChemicalSelectableResource.chemical(this.getValue());
    }

    @Override
    public boolean setResource(SelectableResource<ChemicalStack> selectableResource) {
        // The result of setCurrentValue is passed straight back to the selector screen.
        return this.setCurrentValue(selectableResource.resource());
    }
}
