// Stand-in for FTB Quests' TaskType.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.Quest;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class TaskType {
    public final ResourceLocation id;
    private final Provider provider;
    private final Supplier<Icon> iconSupplier;
    private GuiProvider guiProvider;

    TaskType(ResourceLocation id, Provider provider, Supplier<Icon> iconSupplier) {
        this.id = id;
        this.provider = provider;
        this.iconSupplier = iconSupplier;
    }

    public Task createTask(long id, Quest quest) {
        return provider.create(id, quest);
    }

    public Icon getIconSupplier() {
        return iconSupplier.get();
    }

    public GuiProvider getGuiProvider() {
        return guiProvider;
    }

    public TaskType setGuiProvider(GuiProvider guiProvider) {
        this.guiProvider = guiProvider;
        return this;
    }

    public CompoundTag makeExtraNBT() {
        CompoundTag nbt = new CompoundTag();
        // Always writes the full id, whereas FTB Quests writes only the path for its own
        // namespace.
        nbt.putString("type", id.toString());
        return nbt;
    }

    public interface Provider {
        Task create(long id, Quest quest);
    }

    public interface GuiProvider {
        void openCreationGui(Runnable gui, Quest quest, BiConsumer<Task, CompoundTag> callback);
    }
}
