// Stand-in for FTB Quests' TeamData: a team's progress on each task.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.quest.task.Task;

import java.util.HashMap;
import java.util.Map;

public class TeamData {
    private final Map<Task, Long> progress = new HashMap<>();

    public long getProgress(Task task) {
        return progress.getOrDefault(task, 0L);
    }

    /**
     * Only stores the total clamped to 0..max, whereas FTB Quests also checks completion here.
     */
    public void addProgress(Task task, long amount) {
        progress.put(task, Math.max(0, Math.min(task.getMaxProgress(), getProgress(task) + amount)));
    }

    public boolean isCompleted(Task task) {
        return getProgress(task) >= task.getMaxProgress();
    }

    public boolean canStartTasks(Quest quest) {
        return quest.dependencies.stream().allMatch(dependency -> dependency.tasks.stream().allMatch(this::isCompleted));
    }
}
