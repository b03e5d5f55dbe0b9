// Stand-in for FTB Quests' NeoForge core task screen block entity.
package dev.ftb.mods.ftbquests.block.neoforge;

import dev.ftb.mods.ftbquests.block.entity.TaskScreenBlockEntity;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.task.Task;

public class NeoForgeTaskScreenBlockEntity extends TaskScreenBlockEntity {
    public NeoForgeTaskScreenBlockEntity(Task task, TeamData teamData) {
        super(task, teamData);
    }
}
