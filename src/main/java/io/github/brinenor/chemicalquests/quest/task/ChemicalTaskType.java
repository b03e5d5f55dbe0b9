/*
 * Registers the chemical task type with FTB Quests under the "chemical" id. ChemicalTask's
 * constructor is used as its factory, and the type's icon is built lazily from a supplier.
 * Registration runs when this interface is initialized.
 */
package io.github.brinenor.chemicalquests.quest.task;

import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.task.TaskType;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;

import io.github.brinenor.chemicalquests.ChemicalQuestsAPI;
import io.github.brinenor.chemicalquests.mixin.common.TaskTypesInvoker;

import mekanism.api.chemical.ChemicalStack;
import mekanism.client.render.MekanismRenderer;
import mekanism.common.registries.MekanismChemicals;

public interface ChemicalTaskType extends TaskTypes {
    // Type icon: water vapor texture tinted with its color
    TaskType CHEMICAL = TaskTypesInvoker.register(ChemicalQuestsAPI.rl("chemical"), ChemicalTask::new,
            () -> Icon.getIcon(MekanismRenderer.getChemicalTexture(new ChemicalStack(MekanismChemicals.WATER_VAPOR.getDelegate(), 1)).contents().name())
                    .withTint(Color4I.rgb(new ChemicalStack(MekanismChemicals.WATER_VAPOR.getDelegate(), 1).getChemicalColorRepresentation())));

     /**
      * Empty on purpose: calling it loads the interface, which runs the CHEMICAL initializer and
      * registers the type.
      */
     static void init() {}

}
