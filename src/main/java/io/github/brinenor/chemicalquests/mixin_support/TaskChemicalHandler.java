/*
 * Presents a task screen block as a one-tank Mekanism chemical handler whose contents are the
 * cached team's progress on a chemical task. Inserting the matching chemical adds progress up to
 * the task's maximum, extracting removes progress, and setChemicalInTank changes nothing. Every
 * method reads the block's task and cached team data again on each call, so the answers follow
 * whatever task the screen currently shows.
 */
package io.github.brinenor.chemicalquests.mixin_support;

import com.mojang.logging.LogUtils;

import dev.ftb.mods.ftbquests.block.neoforge.NeoForgeTaskScreenBlockEntity;
import dev.ftb.mods.ftbquests.quest.TeamData;

import io.github.brinenor.chemicalquests.quest.task.ChemicalTask;

import javax.annotation.ParametersAreNonnullByDefault;

import mekanism.api.Action;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.Holder;

import org.slf4j.Logger;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class TaskChemicalHandler implements IChemicalHandler {

    private static final Logger LOGGER = LogUtils.getLogger();

    private final NeoForgeTaskScreenBlockEntity blockEntity;

    public TaskChemicalHandler(NeoForgeTaskScreenBlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    @Override
    public int getChemicalTanks() {
        // The only tank is index 0; any other index gets an empty stack, zero capacity or a
        // rejection.
        return 1;
    }

    @Override
    public ChemicalStack getChemicalInTank(int tank) {
        // Tasks that consume resources read as an empty tank, so only non-consuming tasks show
        // their progress as contents.
        if (tank == 0 && blockEntity.getTask() instanceof ChemicalTask task && !task.consumesResources()) {
            TeamData data = blockEntity.getCachedTeamData();
            if (data != null) {
                // The amount is the team's current progress, so 400 progress on a 1000 task shows
                // 400.
                return new ChemicalStack(Holder.direct(task.getChemical()), data.getProgress(task));
            }
        }
        return ChemicalStack.EMPTY;
    }

    @Override
    public void setChemicalInTank(int tank, ChemicalStack stack) {
        // noop
        if (tank == 0 && blockEntity.getTask() instanceof ChemicalTask chemicalTask && isValid(tank, stack)) {}
    }

    @Override
    public long getChemicalTankCapacity(int tank) {
        // Capacity equals the task's maximum progress, or 0 when the screen shows no chemical
        // task.
        return tank == 0 && blockEntity.getTask() instanceof ChemicalTask task ? task.getMaxProgress() : 0;
    }

    @Override
    public boolean isValid(int tank, ChemicalStack stack) {
        if (tank == 0 && blockEntity.getTask() instanceof ChemicalTask task) {
            // The 1000 amount only builds a stack of the task's chemical for the comparison.
            var chemicalStack = new ChemicalStack(Holder.direct(task.getChemical()), 1000);
            return ChemicalStack.isSameChemical(chemicalStack, stack);
        }

        return false;
    }

    @Override
    public ChemicalStack insertChemical(int tank, ChemicalStack stack, Action action) {
        if (tank == 0 && blockEntity.getTask() instanceof ChemicalTask task && isValid(tank, stack)) {
            TeamData data = blockEntity.getCachedTeamData();
            // Progress is added only while the team can start the quest and the task is not yet
            // completed.
            if (data != null && data.canStartTasks(task.getQuest()) && !data.isCompleted(task)) {
                // Accepts at most the remaining space. With a maximum of 1000 and progress of 700,
                // a 500 stack adds 300 and returns 200 as the remainder.
                long space = task.getMaxProgress() - data.getProgress(task);
                long toAdd = Math.min(stack.getAmount(), space);
                // A simulated insert works out the same remainder without changing progress.
                if (action.execute()) {
                    data.addProgress(task, toAdd);
                }
                if (stack.getAmount() <= toAdd) {
                    return ChemicalStack.EMPTY;
                } else {
                    return new ChemicalStack(Holder.direct(task.getChemical()), stack.getAmount() - toAdd);
                }
            }
        }
        // A wrong tank, wrong chemical, missing team data, or a blocked or finished task returns
        // the whole stack, meaning nothing was inserted.
        return stack;
    }

    @Override
    public ChemicalStack extractChemical(int tank, long amount, Action action) {
        if (tank == 0 && blockEntity.getTask() instanceof ChemicalTask task) {
            TeamData data = blockEntity.getCachedTeamData();
            if (data != null && data.canStartTasks(task.getQuest()) && !data.isCompleted(task)) {
                // Removes at most the current progress, so a request for 500 with progress 300
                // removes 300.
                long toTake = Math.min(amount, data.getProgress(task));
                if (action.execute()) {
                    data.addProgress(task, -toTake);
                }
                // With zero progress, this returns a stack of the task's chemical with amount 0.
                return new ChemicalStack(Holder.direct(task.getChemical()), toTake);
            }
        }

        return ChemicalStack.EMPTY;
    }

    @Override
    public ChemicalStack extractChemical(ChemicalStack stack, Action action) {
        // Tank 0 is implied here, and the requested stack must match the task's chemical.
        if (this.blockEntity.getTask() instanceof ChemicalTask task && isValid(0, stack)) {
            TeamData data = this.blockEntity.getCachedTeamData();
            if (data != null && data.canStartTasks(task.getQuest()) && !data.isCompleted(task)) {
                long toTake = Math.min(stack.getAmount(), data.getProgress(task));
                if (action.execute()) {
                    data.addProgress(task, -toTake);
                }
                // Returns a copy of the requested stack trimmed to the amount actually taken.
                return stack.copyWithAmount(toTake);
            }
        }

        return ChemicalStack.EMPTY;
    }
}
