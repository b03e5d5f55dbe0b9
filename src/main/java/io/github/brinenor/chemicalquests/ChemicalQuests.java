/*
 * Registers this mod with the loader and, during construction, initialises the chemical task type
 * and subscribes two handlers on the mod event bus. During data generation, language files are
 * produced for English and Japanese. During capability registration, both core and auxiliary quest
 * task screen block entities expose a chemical handler so that chemical pipes or machines can push
 * chemicals into them. Both capability lambdas assume the block entity type also implements
 * IChemicalTaskScreen; otherwise the cast throws.
 */
package io.github.brinenor.chemicalquests;

import com.mojang.logging.LogUtils;

import dev.ftb.mods.ftbquests.registry.ModBlockEntityTypes;

import io.github.brinenor.chemicalquests.datagen.ChemicalQuestsLanguageProvider;
import io.github.brinenor.chemicalquests.mixin_support.IChemicalTaskScreen;
import io.github.brinenor.chemicalquests.quest.task.ChemicalTaskType;

import mekanism.common.capabilities.Capabilities;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.slf4j.Logger;

@Mod(ChemicalQuests.MOD_ID)
public class ChemicalQuests {
    public static final String MOD_ID = "chemicalquests";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Task type setup runs before any listener is added, so it takes effect at mod construction
     * and not on a later event.
     */
    public ChemicalQuests(IEventBus bus, ModContainer modContainer) {
        ChemicalTaskType.init();

        bus.addListener(ChemicalQuests::onRegisterCapabilities);
        bus.addListener(ChemicalQuests::onGatherData);
    }

    public static void onGatherData(GatherDataEvent event) {
        // Both providers are added only when client data is requested, since language files are
        // client-side assets.
        event.getGenerator().addProvider(event.includeClient(), new ChemicalQuestsLanguageProvider(event.getGenerator().getPackOutput(), "en_us"));
        event.getGenerator().addProvider(event.includeClient(), new ChemicalQuestsLanguageProvider(event.getGenerator().getPackOutput(), "ja_jp"));
    }

    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // The side argument is ignored, so every face of the screen returns the same handler.
        event.registerBlockEntity(
                Capabilities.CHEMICAL.block(),
                ModBlockEntityTypes.CORE_TASK_SCREEN.get(),
                (blockEntity, side) -> ((IChemicalTaskScreen) blockEntity).chemicalquests$getChemicalHandler()
        );
        event.registerBlockEntity(
                Capabilities.CHEMICAL.block(),
                ModBlockEntityTypes.AUX_TASK_SCREEN.get(),
                (blockEntity, side) -> ((IChemicalTaskScreen) blockEntity).chemicalquests$getChemicalHandler()
        );
    }
}
