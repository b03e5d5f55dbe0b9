// Stand-in for FTB Quests' aux task screen block entity.
package dev.ftb.mods.ftbquests.block.entity;

import dev.ftb.mods.ftbquests.registry.ModBlockEntityTypes;

import java.util.Optional;

import net.minecraft.world.level.block.entity.BlockEntity;

public class TaskScreenAuxBlockEntity extends BlockEntity {
    private final TaskScreenBlockEntity coreScreen;

    public TaskScreenAuxBlockEntity(TaskScreenBlockEntity coreScreen) {
        super(ModBlockEntityTypes.AUX_TASK_SCREEN.get());
        this.coreScreen = coreScreen;
    }

    /**
     * Holds its core directly here, whereas FTB Quests finds it in the level by a stored position.
     */
    public Optional<TaskScreenBlockEntity> getCoreScreen() {
        return Optional.ofNullable(coreScreen);
    }
}
