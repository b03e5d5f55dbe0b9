/*
 * Gives auxiliary task screen blocks a chemical handler by forwarding to the core screen they
 * belong to. The aux entity looks up its core screen, casts it to IChemicalTaskScreen and returns
 * that screen's handler. If there is no core screen, the result is null.
 */
package io.github.brinenor.chemicalquests.mixin.common;

import dev.ftb.mods.ftbquests.block.entity.TaskScreenAuxBlockEntity;
import dev.ftb.mods.ftbquests.block.neoforge.NeoForgeTaskScreenAuxBlockEntity;

import io.github.brinenor.chemicalquests.mixin_support.IChemicalTaskScreen;

import mekanism.api.chemical.IChemicalHandler;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = NeoForgeTaskScreenAuxBlockEntity.class, remap = false)
public class NeoForgeTaskScreenAuxBlockEntityMixin implements IChemicalTaskScreen {

    @Override
    public IChemicalHandler chemicalquests$getChemicalHandler() {
        // Casting through Object lets the mixin class call methods of the target type.
        TaskScreenAuxBlockEntity self = (TaskScreenAuxBlockEntity) (Object) this;
        return self.getCoreScreen()
                .map(tse -> (IChemicalTaskScreen) tse)
                .map(IChemicalTaskScreen::chemicalquests$getChemicalHandler)
                .orElse(null);
    }


}
