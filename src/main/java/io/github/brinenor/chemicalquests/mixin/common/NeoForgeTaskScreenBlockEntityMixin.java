/*
 * Mixes into the task screen block entity so it implements IChemicalTaskScreen, binding a
 * TaskChemicalHandler to each instance and exposing it as its Mekanism chemical handler.
 */
package io.github.brinenor.chemicalquests.mixin.common;

import dev.ftb.mods.ftbquests.block.neoforge.NeoForgeTaskScreenBlockEntity;

import io.github.brinenor.chemicalquests.mixin_support.IChemicalTaskScreen;
import io.github.brinenor.chemicalquests.mixin_support.TaskChemicalHandler;

import mekanism.api.chemical.IChemicalHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Mixin merges this class's field and interface into the target class, so the class itself is
 * never instantiated.
 */
@Mixin(value = NeoForgeTaskScreenBlockEntity.class, remap = false)
public class NeoForgeTaskScreenBlockEntityMixin implements IChemicalTaskScreen {

    /**
     * Each block entity gets one handler, created with it. Aux screens reach this same instance
     * through chemicalquests$getChemicalHandler.
     */
    @Unique
    private final TaskChemicalHandler chemicalquests$chemicalHandler = new TaskChemicalHandler((NeoForgeTaskScreenBlockEntity) (Object) this);

    @Override
    public IChemicalHandler chemicalquests$getChemicalHandler() {
        // Returns the stored field, so every caller gets the same object.
        return chemicalquests$chemicalHandler;
    }
}
