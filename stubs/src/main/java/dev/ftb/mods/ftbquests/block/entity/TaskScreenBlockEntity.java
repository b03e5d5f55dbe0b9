// Stand-in for FTB Quests' core task screen block entity.
package dev.ftb.mods.ftbquests.block.entity;

import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.task.Task;
import dev.ftb.mods.ftbquests.registry.ModBlockEntityTypes;

import net.minecraft.world.level.block.entity.BlockEntity;

public class TaskScreenBlockEntity extends BlockEntity {
    private final Task task;
    private final TeamData teamData;

    /**
     * Task and team data are fixed at construction here, whereas FTB Quests looks both up from
     * stored ids.
     */
    public TaskScreenBlockEntity(Task task, TeamData teamData) {
        super(ModBlockEntityTypes.CORE_TASK_SCREEN.get());
        this.task = task;
        this.teamData = teamData;
    }

    public Task getTask() {
        return task;
    }

    public TeamData getCachedTeamData() {
        return teamData;
    }
}
