/*
 * Exercises the chemical quest task against the FTB Quests, FTB Library and Mekanism classes it
 * builds on. It covers registration of the task type, the chemical handler that task screens offer
 * to pipes, formatting and saving of the task, creation through the editor's chemical selector,
 * config editing, icon drawing and language data generation. Every test builds the mod on a fresh
 * event bus through load, directly or via task, before it needs the chemical task type from
 * TaskTypes.TYPES. Selector tests share one static slot, ResourceSelectorScreen.openScreen.
 * Opening a screen fills it and picking or closing empties it, so openScreen must be read after
 * something opens a screen and before the next pick or close.
 */
package io.github.brinenor.chemicalquests;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftblibrary.config.ui.resource.ResourceSelectorScreen;
import dev.ftb.mods.ftblibrary.icon.AtlasSpriteIcon;
import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import dev.ftb.mods.ftblibrary.util.TooltipList;
import dev.ftb.mods.ftbquests.block.neoforge.NeoForgeTaskScreenAuxBlockEntity;
import dev.ftb.mods.ftbquests.block.neoforge.NeoForgeTaskScreenBlockEntity;
import dev.ftb.mods.ftbquests.client.GuiProviders;
import dev.ftb.mods.ftbquests.client.TaskScreenRenderer;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.task.Task;
import dev.ftb.mods.ftbquests.quest.task.TaskType;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;

import io.github.brinenor.chemicalquests.config.ChemicalConfig;
import io.github.brinenor.chemicalquests.config.ui.resource.SelectChemicalScreen;
import io.github.brinenor.chemicalquests.datagen.ChemicalQuestsLanguageProvider;
import io.github.brinenor.chemicalquests.mixin_support.IChemicalConfigGroup;
import io.github.brinenor.chemicalquests.quest.task.ChemicalTask;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mekanism.api.Action;
import mekanism.api.MekanismAPI;
import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;
import mekanism.client.render.MekanismRenderer;
import mekanism.common.capabilities.Capabilities;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.data.DataGenerator;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChemicalQuestsTest {
    /**
     * Each call makes a new bus and a new mod instance. The bus is returned so that a test can
     * post events to the same bus the mod was built with and see its response.
     */
    private static IEventBus load() {
        IEventBus bus = BusBuilder.builder().build();
        new ChemicalQuests(bus, new ModContainer());
        return bus;
    }

    /**
     * Only the mekanism namespace is searched, so path names a Mekanism chemical such as
     * water_vapor or hydrogen.
     */
    private static Chemical chemical(String path) {
        return MekanismAPI.CHEMICAL_REGISTRY.get(ResourceLocation.fromNamespaceAndPath("mekanism", path));
    }

    /**
     * The chemical is wrapped in a direct holder, and each call yields a new stack object, which
     * matters where the test checks identity with assertSame.
     */
    private static ChemicalStack stack(String chemical, long amount) {
        return new ChemicalStack(Holder.direct(chemical(chemical)), amount);
    }

    /**
     * load runs first so that the chemical type exists in the registry. Every task gets id 1, and
     * the stack given to setChemical sets both the chemical and the target amount, as the
     * getMaxProgress assertions show.
     */
    private static ChemicalTask task(Quest quest, String chemical, long amount) {
        load();
        return ((ChemicalTask) TaskTypes.TYPES.get(ChemicalQuestsAPI.rl("chemical")).createTask(1, quest)).setChemical(stack(chemical, amount));
    }

    /**
     * Gives null when no selector is open, and the cast fails if a different selector type is
     * open.
     */
    private static SelectChemicalScreen openScreen() {
        return (SelectChemicalScreen) ResourceSelectorScreen.openScreen;
    }

    /**
     * Keeps button order, so the list comparisons below also check the order in which the selector
     * offers chemicals.
     */
    private static List<Chemical> chemicals(List<? extends ResourceSelectorScreen<ChemicalStack>.ResourceButton> buttons) {
        return buttons.stream().map(button -> button.getResource().getChemical()).toList();
    }

    /**
     * The type must build ChemicalTask instances and show water vapour's sprite, tinted with its
     * colour at full alpha because Color4I.rgb sets the top byte to 0xFF.
     */
    @Test
    void loadingTheModRegistersTheChemicalTaskType() {
        load();
        TaskType type = TaskTypes.TYPES.get(ChemicalQuestsAPI.rl("chemical"));
        assertInstanceOf(ChemicalTask.class, type.createTask(1, new Quest()));
        AtlasSpriteIcon icon = assertInstanceOf(AtlasSpriteIcon.class, type.getIconSupplier());
        assertEquals(chemical("water_vapor").getIcon(), icon.id);
        assertEquals(Color4I.rgb(chemical("water_vapor").getTint()), icon.color);
    }

    /**
     * Drives the handler the mod provides for task screens, using a water vapour task that needs
     * 1000.
     */
    @Test
    void taskScreensTakeTheTaskChemicalFromPipes() {
        // The event is posted on the mod's own bus so that getCapability below can find the
        // handler the mod supplies.
        RegisterCapabilitiesEvent capabilities = load().post(new RegisterCapabilitiesEvent());
        Quest quest = new Quest();
        ChemicalTask task = task(quest, "water_vapor", 1000);
        TeamData data = new TeamData();
        var core = new NeoForgeTaskScreenBlockEntity(task, data);
        IChemicalHandler handler = capabilities.getCapability(Capabilities.CHEMICAL.block(), core, Direction.UP);
        // The tank's capacity equals the task's target amount, 1000.
        assertEquals(1000, handler.getChemicalTankCapacity(0));
        assertTrue(handler.insertChemical(0, stack("water_vapor", 700), Action.EXECUTE).isEmpty());
        // Insertion adds to the team's progress and extraction takes it back: 700 in and 300 out
        // leaves 400.
        assertEquals(300, handler.extractChemical(0, 300, Action.EXECUTE).getAmount());
        assertEquals(400, data.getProgress(task));
        ChemicalStack hydrogen = stack("hydrogen", 100);
        // A chemical other than the task's is refused whole, and the very same stack object comes
        // back.
        assertSame(hydrogen, handler.insertChemical(0, hydrogen, Action.EXECUTE));
        // Room left is 1000 - 400 = 600, so an offer of 800 returns 200. SIMULATE must leave
        // progress at 400.
        assertEquals(200, handler.insertChemical(0, stack("water_vapor", 800), Action.SIMULATE).getAmount());
        assertEquals(400, data.getProgress(task));
        // The same offer, executed, fills the task to exactly 1000 and returns the surplus of 200.
        assertEquals(200, handler.insertChemical(0, stack("water_vapor", 800), Action.EXECUTE).getAmount());
        assertEquals(1000, data.getProgress(task));
        // Once the task is full, every further unit comes back.
        assertEquals(100, handler.insertChemical(0, stack("water_vapor", 100), Action.EXECUTE).getAmount());
        // An aux screen yields the very handler of its core screen, and an aux screen with no core
        // yields none. A null side is accepted.
        assertSame(handler, capabilities.getCapability(Capabilities.CHEMICAL.block(), new NeoForgeTaskScreenAuxBlockEntity(core), null));
        assertNull(capabilities.getCapability(Capabilities.CHEMICAL.block(), new NeoForgeTaskScreenAuxBlockEntity(null), null));

        // locked depends on quest, whose task list now holds an oxygen task needing 10 with no
        // progress. The team therefore cannot start locked's tasks, and its screen accepts
        // nothing: all 100 units come back.
        Quest locked = new Quest();
        locked.dependencies.add(quest);
        quest.tasks.add(task(quest, "oxygen", 10));
        IChemicalHandler lockedHandler = capabilities.getCapability(Capabilities.CHEMICAL.block(), new NeoForgeTaskScreenBlockEntity(task(locked, "water_vapor", 1000), data), null);
        assertEquals(100, lockedHandler.insertChemical(0, stack("water_vapor", 100), Action.EXECUTE).getAmount());
    }

    @Test
    void theChemicalTaskShowsSavesAndSendsItsChemical() {
        // Volumes under 1000 read as mB. From 1000 up they read as B with at most two decimals, so
        // 2500 gives 2.5 B and 3000 gives 3 B.
        assertEquals("999 mB", ChemicalTask.getVolumeString(999));
        assertEquals("2.5 B", ChemicalTask.getVolumeString(2500));
        assertEquals("3 B", ChemicalTask.getVolumeString(3000));
        assertEquals("1 B of Water Vapor", task(new Quest(), "water_vapor", 1000).getAltTitle().getString());

        ChemicalTask task = task(new Quest(), "hydrogen", 2500);
        CompoundTag nbt = new CompoundTag();
        task.writeData(nbt, null);
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        task.writeNetData(buffer);
        // Hydrogen 2500 was written both to NBT and to the network buffer. It is read into tasks
        // made as oxygen 1, so the assertions pass only if reading replaced both the chemical and
        // the amount.
        ChemicalTask saved = task(new Quest(), "oxygen", 1), sent = task(new Quest(), "oxygen", 1);
        saved.readData(nbt, null);
        sent.readNetData(buffer);
        for (ChemicalTask read : List.of(saved, sent)) {
            assertEquals(chemical("hydrogen"), read.getChemical());
            assertEquals(2500, read.getMaxProgress());
        }
        // A tag with nothing saved in it resets the target to 0 rather than keeping the 2500 read
        // earlier.
        saved.readData(new CompoundTag(), null);
        assertEquals(0, saved.getMaxProgress());
    }

    @Test
    void theQuestEditorCreatesAChemicalTaskThroughTheSelector() {
        load();
        // Called as the quest client would, before the type's provider is fetched. reopened counts
        // calls to the editor's reopen callback, and created collects the tasks the provider hands
        // back.
        GuiProviders.setTaskGuiProviders();
        Quest quest = new Quest();
        List<Task> created = new ArrayList<>();
        int[] reopened = {0};
        TaskType.GuiProvider provider = TaskTypes.TYPES.get(ChemicalQuestsAPI.rl("chemical")).getGuiProvider();
        // Opening the creation GUI must leave a SelectChemicalScreen in the static slot.
        provider.openCreationGui(() -> reopened[0]++, quest, (task, nbt) -> created.add(task));
        SelectChemicalScreen screen = openScreen();
        List<Chemical> all = new ArrayList<>();
        MekanismAPI.CHEMICAL_REGISTRY.forEach(all::add);
        // An empty search and @mekanism, which matches by namespace, must both list every
        // registered chemical in registry order. #c:gases keeps only tagged ones, hydrogen then
        // oxygen.
        assertEquals(all, chemicals(screen.getResourceButtons("")));
        assertEquals(all, chemicals(screen.getResourceButtons("@mekanism")));
        assertEquals(List.of(chemical("hydrogen"), chemical("oxygen")), chemicals(screen.getResourceButtons("#c:gases")));
        // A plain word matches by display name, so hydro gives hydrogen alone.
        var hydrogen = screen.getResourceButtons("hydro");
        assertEquals(List.of(chemical("hydrogen")), chemicals(hydrogen));
        // The hydrogen button adds the line Hydrogen, while the first button of a selector over a
        // fresh ChemicalConfig(true) must add none, so the shared list ends with exactly one line.
        TooltipList tooltip = new TooltipList();
        hydrogen.get(0).addMouseOverText(tooltip);
        new SelectChemicalScreen(new ChemicalConfig(true), accepted -> {}).getResourceButtons("").get(0).addMouseOverText(tooltip);
        assertEquals(List.of("Hydrogen"), tooltip.lines.stream().map(line -> line.getString()).toList());

        // Picking hydrogen with 2000 must hand one task to the callback, with hydrogen as its
        // chemical and 2000 as its target, and must call the reopen callback once.
        screen.pick(hydrogen.get(0), 2000);
        ChemicalTask task = (ChemicalTask) created.get(0);
        assertEquals(List.of(1, chemical("hydrogen"), 2000L), List.of(reopened[0], task.getChemical(), task.getMaxProgress()));
        // Closing without a pick calls the reopen callback again but creates no task, so the
        // counts become 2 and 1.
        provider.openCreationGui(() -> reopened[0]++, quest, (t, nbt) -> created.add(t));
        openScreen().closeGui();
        assertEquals(List.of(2, 1), List.of(reopened[0], created.size()));
    }

    @Test
    void theConfigScreenEditsTheTaskChemical() {
        ChemicalTask task = task(new Quest(), "water_vapor", 1000);
        ConfigGroup group = new ConfigGroup();
        task.fillConfigGroup(group);
        // The entry shows the amount in mB before the name, unlike the alt title, which uses B
        // units.
        ChemicalConfig entry = (ChemicalConfig) group.getValue("chemical");
        assertEquals("1000mB Water Vapor", entry.getStringForGUI(entry.getValue()).getString());
        // A click opens the selector and a pick sets oxygen 500 on the entry. The task is checked
        // only after group.save hands the entry's value to its callback.
        entry.onClicked(new Widget(), MouseButton.LEFT, accepted -> {});
        openScreen().pick(openScreen().getResourceButtons("oxygen").get(0), 500);
        group.save();
        assertEquals(chemical("oxygen"), task.getChemical());
        assertEquals(500, task.getMaxProgress());
        // pick already emptied the static slot, so null after this click shows that a non-editable
        // entry opens no selector.
        entry.setCanEdit(false);
        entry.onClicked(new Widget(), MouseButton.LEFT, accepted -> {});
        assertNull(ResourceSelectorScreen.openScreen);

        // A second entry holds hydrogen 250, with EMPTY as its default and 250 as its last
        // argument. Its selector must offer no empty chemical, and a pick asking for 2000 must
        // still store 250.
        ChemicalConfig fixed = ((IChemicalConfigGroup) group).chemicalquests$addChemicalStack("fixed", stack("hydrogen", 250), stack -> {}, ChemicalStack.EMPTY, 250L);
        fixed.onClicked(new Widget(), MouseButton.LEFT, accepted -> {});
        assertTrue(openScreen().getResourceButtons("").stream().noneMatch(button -> button.getResource().isEmpty()));
        openScreen().pick(openScreen().getResourceButtons("oxygen").get(0), 2000);
        assertEquals(250, fixed.getValue().getAmount());
        // The empty stack is shown by the key gui.none.
        assertEquals("gui.none", fixed.getStringForGUI(ChemicalStack.EMPTY).getString());
    }

    @Test
    void theTaskScreenDrawsTheChemicalSprite() {
        // An oxygen task's icon, drawn on a screen, must come out as one quad in the text render
        // type of the sprite's atlas.
        ChemicalTask task = task(new Quest(), "oxygen", 1000);
        Map<RenderType, List<List<Number>>> vertices = new HashMap<>();
        TaskScreenRenderer renderer = new TaskScreenRenderer();
        // The buffer source records x, y, colour, u and v for each vertex, grouped by render type;
        // z is dropped.
        renderer.drawTaskIcon(new NeoForgeTaskScreenBlockEntity(task, null), null, task.getIcon(), new PoseStack(),
                type -> (x, y, z, color, u, v) -> vertices.computeIfAbsent(type, t -> new ArrayList<>()).add(List.of(x, y, color, u, v)));
        var sprite = MekanismRenderer.getChemicalTexture(Holder.direct(chemical("oxygen")));
        // The tint with alpha forced to 0xFF, so a tint of 0x3366CC would give 0xFF3366CC.
        int color = chemical("oxygen").getTint() | 0xFF000000;
        // The four corners match a 16 by 16 quad at x = -8, y = -8, emitted in RenderUtil.Quad's
        // order (x, y+h), (x+w, y+h), (x+w, y), (x, y), with v1 on the y+h edge.
        assertEquals(Map.of(RenderType.text(sprite.atlasLocation()), List.of(
                List.of(-8f, 8f, color, sprite.getU0(), sprite.getV1()), List.of(8f, 8f, color, sprite.getU1(), sprite.getV1()),
                List.of(8f, -8f, color, sprite.getU1(), sprite.getV0()), List.of(-8f, -8f, color, sprite.getU0(), sprite.getV0()))), vertices);
        vertices.clear();
        // A screen with no task must draw nothing, yet this recorder would store any render type
        // it is asked for.
        renderer.drawTaskIcon(new NeoForgeTaskScreenBlockEntity(null, null), null, task.getIcon(), new PoseStack(), type -> (x, y, z, color1, u, v) -> vertices.put(type, null));
        assertTrue(vertices.isEmpty());
    }

    @Test
    void dataGenerationWritesBothLanguageFiles(@TempDir Path folder) throws IOException {
        // The generator writes into the JUnit temporary folder. The event is posted on the mod's
        // bus before run so that the mod can add its language output.
        DataGenerator generator = new DataGenerator(folder);
        load().post(new GatherDataEvent(generator, true));
        generator.run();
        // Both files must hold the same two keys in this order. A provider for fr_fr must throw
        // UnsupportedOperationException when run.
        assertEquals(List.of("{", "  \"chemicalquests.select_chemical.list_mode.all\": \"All Chemicals\",", "  \"ftbquests.task.chemicalquests.chemical\": \"Chemical\"", "}"),
                Files.readAllLines(folder.resolve("assets/chemicalquests/lang/en_us.json")));
        assertEquals(List.of("{", "  \"chemicalquests.select_chemical.list_mode.all\": \"全ての化学物質\",", "  \"ftbquests.task.chemicalquests.chemical\": \"化学物質\"", "}"),
                Files.readAllLines(folder.resolve("assets/chemicalquests/lang/ja_jp.json")));
        assertThrows(UnsupportedOperationException.class, () -> new ChemicalQuestsLanguageProvider(generator.getPackOutput(), "fr_fr").run());
    }
}
