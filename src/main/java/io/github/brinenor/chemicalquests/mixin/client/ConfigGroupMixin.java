/*
 * Adds chemical-stack entries to FTB Library config groups by mixing IChemicalConfigGroup into
 * ConfigGroup. Both overloads build a ChemicalConfig and register it through the group's own add
 * method, together with the current value, the change callback and the default. Callers reach
 * these methods by casting a ConfigGroup to IChemicalConfigGroup.
 */
package io.github.brinenor.chemicalquests.mixin.client;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftblibrary.config.ConfigValue;

import io.github.brinenor.chemicalquests.config.ChemicalConfig;
import io.github.brinenor.chemicalquests.mixin_support.IChemicalConfigGroup;

import java.util.function.Consumer;

import mekanism.api.chemical.ChemicalStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ConfigGroup.class, remap = false)
public abstract class ConfigGroupMixin implements IChemicalConfigGroup {

    @Shadow public abstract <T, CV extends ConfigValue<T>> CV add(String id, CV v, @Nullable T def, Consumer<T> c, @Nullable T defbackup);

    @Override
    public ChemicalConfig chemicalquests$addChemicalStack(String id, ChemicalStack chemical, Consumer<ChemicalStack> c, ChemicalStack def, boolean canBeEmpty) {
        // The current stack goes into add's def slot and the supplied default into defbackup; the
        // canBeEmpty flag goes to the ChemicalConfig constructor.
        return this.add(id, new ChemicalConfig(canBeEmpty), chemical, c, def);
    }

    @Override
    public ChemicalConfig chemicalquests$addChemicalStack(String id, ChemicalStack chemical, Consumer<ChemicalStack> c, ChemicalStack def, long capacity) {
        // Same argument mapping as the boolean overload; only the ChemicalConfig constructor
        // differs, taking the capacity instead.
        return this.add(id, new ChemicalConfig(capacity), chemical, c, def);
    }


}
