// Stand-in for NeoForge's RegisterCapabilitiesEvent, which also answers the host's capability lookups.
package net.neoforged.neoforge.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public final Map<BlockEntityType<?>, Map<BlockCapability<?, ?>, ICapabilityProvider<?, ?, ?>>> providers = new LinkedHashMap<>();

    public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
        // A second provider for the same capability and type replaces the first here, while
        // NeoForge keeps all of them and takes the first non-null result.
        providers.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(capability, provider);
    }

    @SuppressWarnings("unchecked")
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockEntity blockEntity, C context) {
        var provider = (ICapabilityProvider<BlockEntity, C, T>) providers.getOrDefault(blockEntity.getType(), Map.of()).get(capability);
        return provider == null ? null : provider.getCapability(blockEntity, context);
    }
}
