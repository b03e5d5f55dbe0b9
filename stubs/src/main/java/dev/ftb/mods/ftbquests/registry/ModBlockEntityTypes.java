// Stand-in for FTB Quests' ModBlockEntityTypes.
package dev.ftb.mods.ftbquests.registry;

import dev.ftb.mods.ftbquests.block.entity.TaskScreenAuxBlockEntity;
import dev.ftb.mods.ftbquests.block.entity.TaskScreenBlockEntity;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public interface ModBlockEntityTypes {
    Supplier<BlockEntityType<TaskScreenBlockEntity>> CORE_TASK_SCREEN = register("core_task_screen");
    Supplier<BlockEntityType<TaskScreenAuxBlockEntity>> AUX_TASK_SCREEN = register("aux_task_screen");

    private static <T extends BlockEntity> Supplier<BlockEntityType<T>> register(String id) {
        // The type carries only its id, with no block entity factory or valid blocks, unlike
        // Minecraft's BlockEntityType.
        BlockEntityType<T> type = new BlockEntityType<>(ResourceLocation.fromNamespaceAndPath("ftbquests", id));
        return () -> type;
    }
}
