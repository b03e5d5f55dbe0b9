// Stand-in for Mekanism's ChemicalStack: saved and sent as the chemical's registry id and the amount.
package mekanism.api.chemical;

import java.util.Optional;
import java.util.Set;

import mekanism.api.MekanismAPI;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ChemicalStack {
    public static final ChemicalStack EMPTY = new ChemicalStack(Holder.direct(new Chemical(0xFFFFFF, ResourceLocation.fromNamespaceAndPath("mekanism", "empty"), "Empty", Set.of())), 0);
    public static final StreamCodec<RegistryFriendlyByteBuf, ChemicalStack> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public void encode(RegistryFriendlyByteBuf buffer, ChemicalStack stack) {
            buffer.writeUtf(stack.getId());
            buffer.writeLong(stack.amount);
        }

        @Override
        public ChemicalStack decode(RegistryFriendlyByteBuf buffer) {
            return of(buffer.readUtf(), buffer.readLong()).orElse(EMPTY);
        }
    };
    private final Holder<Chemical> chemical;
    private long amount;

    public ChemicalStack(Holder<Chemical> chemical, long amount) {
        this.chemical = chemical;
        this.amount = amount;
    }

    public static boolean isSameChemical(ChemicalStack a, ChemicalStack b) {
        return a.getChemical() == b.getChemical();
    }

    public static Optional<ChemicalStack> parse(HolderLookup.Provider provider, CompoundTag tag) {
        // The lookup provider is ignored, and ids resolve only against the fixed chemical
        // registry, not the game's registries as in Mekanism.
        return of(tag.getString("id"), tag.getLong("amount"));
    }

    private static Optional<ChemicalStack> of(String id, long amount) {
        return Optional.ofNullable(MekanismAPI.CHEMICAL_REGISTRY.get(ResourceLocation.parse(id))).map(chemical -> new ChemicalStack(Holder.direct(chemical), amount));
    }

    public CompoundTag save(HolderLookup.Provider provider, CompoundTag tag) {
        tag.putString("id", getId());
        tag.putLong("amount", amount);
        return tag;
    }

    private String getId() {
        return String.valueOf(MekanismAPI.CHEMICAL_REGISTRY.getKey(getChemical()));
    }

    public Chemical getChemical() {
        return chemical.value();
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * Only the amount counts here, while Mekanism's isEmpty is also true for the empty chemical at
     * any amount.
     */
    public boolean isEmpty() {
        return amount <= 0;
    }

    public boolean is(TagKey<Chemical> tag) {
        return getChemical().is(tag);
    }

    public Component getTextComponent() {
        return getChemical().getTextComponent();
    }

    public int getChemicalColorRepresentation() {
        return getChemical().getTint();
    }

    public ChemicalStack copyWithAmount(long amount) {
        return isEmpty() || amount <= 0 ? EMPTY : new ChemicalStack(chemical, amount);
    }
}
