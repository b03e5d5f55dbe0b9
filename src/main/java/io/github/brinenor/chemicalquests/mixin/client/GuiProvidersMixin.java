/*
 * Runs at the end of FTB Quests' task GUI provider setup and registers how the quest editor
 * creates a new chemical task. A chemical selection screen opens, and if the choice is accepted, a
 * task built from the chosen chemical goes to the editor's callback.
 */
package io.github.brinenor.chemicalquests.mixin.client;

import dev.ftb.mods.ftbquests.client.GuiProviders;

import io.github.brinenor.chemicalquests.config.ChemicalConfig;
import io.github.brinenor.chemicalquests.config.ui.resource.SelectChemicalScreen;
import io.github.brinenor.chemicalquests.quest.task.ChemicalTask;
import io.github.brinenor.chemicalquests.quest.task.ChemicalTaskType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = GuiProviders.class, remap = false)
public class GuiProvidersMixin {
    @Inject(method = "setTaskGuiProviders", at = @At("RETURN"))
    private static void onSetTaskGuiProviders(CallbackInfo ci) {
        ChemicalTaskType.CHEMICAL.setGuiProvider((gui, quest, callback) -> {
            // False is passed as the canBeEmpty argument, the same constructor that
            // ConfigGroupMixin uses.
            var config = new ChemicalConfig(false);
            new SelectChemicalScreen(config, accepted -> {
                // This runs before the accepted check, so it runs on both accept and cancel.
                gui.run();
                if (accepted) {
                    // The task is built with id 0 and passed to the callback with its type's extra
                    // NBT.
                    var task = new ChemicalTask(0, quest).setChemical(config.getValue());
                    callback.accept(task, task.getType().makeExtraNBT());
                }
            }).openGui();
        });
    }
}
