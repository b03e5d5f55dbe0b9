// Stand-in for FML's part in starting a mod: builds the mod bus, constructs the @Mod class and posts its events.
package net.neoforged.fml.loading;

import dev.ftb.mods.ftbquests.client.GuiProviders;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public class ModLoader {
    public static void main(String[] args) throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        Class.forName(args[0]).getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, new ModContainer());
        RegisterCapabilitiesEvent capabilities = bus.post(new RegisterCapabilitiesEvent());
        GuiProviders.setTaskGuiProviders();
        TaskTypes.TYPES.forEach((id, type) -> System.out.println("task type " + id + (type.getGuiProvider() == null ? "" : " with a GUI provider")));
        capabilities.providers.forEach((type, providers) -> providers.keySet().forEach(capability -> System.out.println("block entity " + type.id() + " has capability " + capability.name())));
    }
}
