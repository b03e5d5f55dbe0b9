package io.github.brinenor.chemicalquests;

import static org.junit.jupiter.api.Assertions.*;

import dev.ftb.mods.ftblibrary.icon.AtlasSpriteIcon;
import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.TaskType;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;

import io.github.brinenor.chemicalquests.quest.task.ChemicalTask;

import mekanism.api.MekanismAPI;
import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;

import org.junit.jupiter.api.Test;

class ChemicalQuestsTest {

    private static IEventBus load() {
        IEventBus bus = BusBuilder.builder().build();
        new ChemicalQuests(bus, new ModContainer());
        return bus;
    }

    private static Chemical chemical(String path) {
        return MekanismAPI.CHEMICAL_REGISTRY.get(ResourceLocation.fromNamespaceAndPath("mekanism", path));
    }

    private static ChemicalTask task(Quest quest, String chemical, long amount) {
        return ((ChemicalTask) TaskTypes.TYPES.get(ChemicalQuestsAPI.rl("chemical")).createTask(1, quest)).setChemical(new ChemicalStack(Holder.direct(chemical(chemical)), amount));
    }

    @Test
    void loadingTheModRegistersTheChemicalTaskType() {
        load();
        TaskType type = TaskTypes.TYPES.get(ChemicalQuestsAPI.rl("chemical"));
        assertInstanceOf(ChemicalTask.class, type.createTask(1, new Quest()));
        AtlasSpriteIcon icon = assertInstanceOf(AtlasSpriteIcon.class, type.getIconSupplier());
        assertEquals(chemical("water_vapor").getIcon(), icon.id);
        assertEquals(Color4I.rgb(chemical("water_vapor").getTint()), icon.color);
    }
}
