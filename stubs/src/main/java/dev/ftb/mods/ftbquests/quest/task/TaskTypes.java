// Stand-in for FTB Quests' TaskTypes.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.icon.Icon;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public interface TaskTypes {
    Map<ResourceLocation, TaskType> TYPES = new LinkedHashMap<>();

    static TaskType register(ResourceLocation id, TaskType.Provider provider, Supplier<Icon> iconSupplier) {
        TaskType type = new TaskType(id, provider, iconSupplier);
        TYPES.put(id, type);
        return type;
    }
}
