/*
 * A quest task that asks a team to supply an amount of a Mekanism chemical, with the required
 * stack held in one field that every other method reads. The stack's amount is the maximum
 * progress. Progress, the maximum and the alternate title are all formatted by getVolumeString.
 * The stack is saved to NBT under the "chemical" key and sent over the network with the stack's
 * stream codec. It can be changed by setChemical, by the two read methods, or by the config
 * editor's callback.
 */
package io.github.brinenor.chemicalquests.quest.task;

import dev.architectury.fluid.FluidStack;
import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.util.StringUtils;
import dev.ftb.mods.ftblibrary.util.client.PositionedIngredient;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.task.Task;
import dev.ftb.mods.ftbquests.quest.task.TaskType;

import io.github.brinenor.chemicalquests.ChemicalQuestsAPI;
import io.github.brinenor.chemicalquests.mixin_support.IChemicalConfigGroup;

import java.util.Optional;

import javax.annotation.Nullable;

import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;
import mekanism.common.registries.MekanismChemicals;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;

public class ChemicalTask extends Task {

    // Default value offered by the config editor
    private static final ChemicalStack WATER_VAPOR = new ChemicalStack(MekanismChemicals.WATER_VAPOR, FluidStack.bucketAmount());

    /**
     * Starts as one bucket of water vapor, so a new task has a usable requirement before any data
     * is read or edited.
     */
    private ChemicalStack chemicalStack = new ChemicalStack(MekanismChemicals.WATER_VAPOR.getDelegate(), FluidStack.bucketAmount());
    /**
     * Uses whole buckets at or above one bucket and millibuckets below it; with a 1000 bucket,
     * 3000 gives "3 B", 2500 gives formatDouble(2.5) plus " B", and 250 gives "250 mB".
     */
    public static String getVolumeString(long amount) {
        StringBuilder builder = new StringBuilder();

        if(amount >= FluidStack.bucketAmount()) {
            // Only amounts that are not whole buckets go through formatDouble, so exact multiples
            // print as plain integers.
            if(amount % FluidStack.bucketAmount() != 0) {
                builder.append(StringUtils.formatDouble((double)amount / (double) FluidStack.bucketAmount()));
            } else builder.append(amount / FluidStack.bucketAmount());

            builder.append(" B");
        } else {
            builder.append(amount).append(" mB");
        }

        return builder.toString();
    }


    public ChemicalTask(long id, Quest quest) {
        super(id, quest);
    }

    public Chemical getChemical() {
        return chemicalStack.getChemical();
    }
    /**
     * Stores the caller's stack as given and returns this, so calls can be chained after
     * construction.
     */
    public ChemicalTask setChemical(ChemicalStack chemicalStack) {
        this.chemicalStack = chemicalStack;
        return this;
    }

    @Override
    public TaskType getType() {
        return ChemicalTaskType.CHEMICAL;
    }

    @Override
    public long getMaxProgress() {
        // Reading a missing or bad tag leaves the empty stack, so the maximum becomes that stack's
        // amount.
        return chemicalStack.getAmount();
    }

    @Override
    public String formatMaxProgress() {
        return getVolumeString(chemicalStack.getAmount());
    }

    @Override
    public String formatProgress(TeamData teamData, long progress) {
        return getVolumeString(progress);
    }

    @Override
    public boolean consumesResources() {
        return true;
    }

    @Override
    public void writeData(CompoundTag nbt, HolderLookup.Provider provider) {
        super.writeData(nbt, provider);
        // The key must match the one readData reads.
        nbt.put("chemical", chemicalStack.save(provider, new CompoundTag()));
    }

    @Override
    public void readData(CompoundTag nbt, HolderLookup.Provider provider) {
        super.readData(nbt, provider);
        // A missing or unparsable tag falls back to the empty stack, not the water vapor default.
        chemicalStack = ChemicalStack.parse(provider, nbt.getCompound("chemical")).orElse(ChemicalStack.EMPTY);
    }

    @Override
    public void writeNetData(RegistryFriendlyByteBuf buffer) {
        super.writeNetData(buffer);
        // Written after the base task data; readNetData must decode in the same order.
        ChemicalStack.STREAM_CODEC.encode(buffer, chemicalStack);
    }

    @Override
    public void readNetData(RegistryFriendlyByteBuf buffer) {
        super.readNetData(buffer);
        chemicalStack = ChemicalStack.STREAM_CODEC.decode(buffer);
    }

    @Override
    public Component getAltTitle() {
        // Flattens the chemical's name with getString, giving text such as "2 B of " followed by
        // that name.
        return Component.literal(getVolumeString(chemicalStack.getAmount()) + " of ").append(chemicalStack.getTextComponent().getString());
    }

    @Override
    public Icon getAltIcon() {
        // Takes the chemical's texture and tints it with the chemical's color, because the texture
        // alone is not colored.
        return Icon.getIcon(ChemicalQuestsAPI.getChemicalTexture(chemicalStack)).withTint(Color4I.rgb(chemicalStack.getChemicalColorRepresentation()));
    }


    @Override
    public void fillConfigGroup(ConfigGroup config) {
        super.fillConfigGroup(config);
        // The chemical editor is added only when the config group implements the mixin interface,
        // and its callback replaces the field directly.
        if(config instanceof IChemicalConfigGroup chemicalConfigGroup) {
            chemicalConfigGroup.chemicalquests$addChemicalStack("chemical", chemicalStack, newStack -> chemicalStack = newStack, WATER_VAPOR, false);
        }
    }

    @Override
    public boolean canInsertItem() {
        return true;
    }

    @Nullable
    @Override
    public Optional<PositionedIngredient> getIngredient(Widget widget) {
        // Gives the stack to recipe viewers, placed at the given widget.
        return PositionedIngredient.of(chemicalStack, widget);
    }

}
