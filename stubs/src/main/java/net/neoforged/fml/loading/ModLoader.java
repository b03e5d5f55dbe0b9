// Stand-in for FML's part in starting a mod: builds the mod bus, constructs the @Mod class and posts its events, or with data <folder> runs its data providers.
package net.neoforged.fml.loading;

import dev.ftb.mods.ftbquests.client.GuiProviders;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;

import java.nio.file.Path;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class ModLoader {
    public static void main(String[] args) throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        Class.forName(args[0]).getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, new ModContainer());
        if (args.length > 2 && args[1].equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[2]));
            // includeClient is always true here, while NeoForge sets it from the data run's
            // arguments.
            bus.post(new GatherDataEvent(generator, true));
            generator.run();
            return;
        }
        // Only RegisterCapabilitiesEvent is posted, where FML posts many setup and registry events
        // while loading.
        RegisterCapabilitiesEvent capabilities = bus.post(new RegisterCapabilitiesEvent());
        GuiProviders.setTaskGuiProviders();
        TaskTypes.TYPES.forEach((id, type) -> System.out.println("task type " + id + (type.getGuiProvider() == null ? "" : " with a GUI provider")));
        capabilities.providers.forEach((type, providers) -> providers.keySet().forEach(capability -> System.out.println("block entity " + type.id() + " has capability " + capability.name())));
    }
}
