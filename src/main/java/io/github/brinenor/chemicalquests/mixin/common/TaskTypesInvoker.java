/*
 * Exposes TaskTypes' register method through a Mixin invoker, so task types can be registered from
 * outside that class.
 */
package io.github.brinenor.chemicalquests.mixin.common;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.task.TaskType;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(value = TaskTypes.class, remap = false)
public interface TaskTypesInvoker {
    @Invoker("register")
    static TaskType register(ResourceLocation id, TaskType.Provider provider, Supplier<Icon> iconSupplier) {
        // Mixin replaces this body with a call to the real method; the throw runs only if the
        // invoker was not applied.
        throw new AssertionError();
    }
}
