// Stand-in for FTB Quests' NeoForge aux task screen block entity.
package dev.ftb.mods.ftbquests.block.neoforge;

import dev.ftb.mods.ftbquests.block.entity.TaskScreenAuxBlockEntity;
import dev.ftb.mods.ftbquests.block.entity.TaskScreenBlockEntity;

public class NeoForgeTaskScreenAuxBlockEntity extends TaskScreenAuxBlockEntity {
    public NeoForgeTaskScreenAuxBlockEntity(TaskScreenBlockEntity coreScreen) {
        super(coreScreen);
    }
}
