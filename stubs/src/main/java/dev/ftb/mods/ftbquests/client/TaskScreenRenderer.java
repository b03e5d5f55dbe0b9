// Stand-in for FTB Quests' TaskScreenRenderer: the icon's own drawing is left out.
package dev.ftb.mods.ftbquests.client;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.block.entity.TaskScreenBlockEntity;
import dev.ftb.mods.ftbquests.quest.TeamData;

import net.minecraft.client.renderer.MultiBufferSource;

public class TaskScreenRenderer {
    public void drawTaskIcon(TaskScreenBlockEntity taskScreen, TeamData data, Icon icon, PoseStack poseStack, MultiBufferSource buffer) {
        poseStack.pushPose();
        poseStack.popPose();
    }
}
