// Stand-in for FTB Quests' Quest.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.quest.task.Task;

import java.util.ArrayList;
import java.util.List;

public class Quest {
    public final List<Quest> dependencies = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
}
