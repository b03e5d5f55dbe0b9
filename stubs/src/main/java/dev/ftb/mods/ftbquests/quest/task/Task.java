// Stand-in for FTB Quests' Task.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.util.client.PositionedIngredient;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;

public abstract class Task {
    private final Quest quest;

    /**
     * The id is dropped here, though FTB Quests keeps one for each task.
     */
    public Task(long id, Quest quest) {
        this.quest = quest;
    }

    public Quest getQuest() {
        return quest;
    }

    public Icon getIcon() {
        return getAltIcon();
    }

    public abstract TaskType getType();

    public abstract long getMaxProgress();

    public abstract String formatMaxProgress();

    public abstract String formatProgress(TeamData teamData, long progress);

    public abstract boolean consumesResources();

    public void writeData(CompoundTag nbt, HolderLookup.Provider provider) {
    }

    public void readData(CompoundTag nbt, HolderLookup.Provider provider) {
    }

    public void writeNetData(RegistryFriendlyByteBuf buffer) {
    }

    public void readNetData(RegistryFriendlyByteBuf buffer) {
    }

    public abstract Component getAltTitle();

    public abstract Icon getAltIcon();

    public void fillConfigGroup(ConfigGroup config) {
    }

    public abstract boolean canInsertItem();

    public abstract Optional<PositionedIngredient> getIngredient(Widget widget);
}
