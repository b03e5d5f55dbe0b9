/*
 * Draws a chemical's own texture on a task screen block when the screen shows a chemical task. The
 * injection runs just before drawTaskIcon pops its pose. The quad therefore uses the same
 * transformed matrix that placed the standard icon, and it lands over that icon.
 */
package io.github.brinenor.chemicalquests.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.ftb.mods.ftblibrary.icon.AtlasSpriteIcon;
import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.block.entity.TaskScreenBlockEntity;
import dev.ftb.mods.ftbquests.client.RenderUtil;
import dev.ftb.mods.ftbquests.client.TaskScreenRenderer;
import dev.ftb.mods.ftbquests.quest.TeamData;

import io.github.brinenor.chemicalquests.quest.task.ChemicalTask;

import mekanism.client.render.MekanismRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Holder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = TaskScreenRenderer.class, remap = false)
public class TaskScreenRendererMixin {

    @Inject(
        method = "drawTaskIcon",
        at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;popPose()V")
    )
    private void onDrawTaskIcon(TaskScreenBlockEntity tileEntity, TeamData data, Icon icon, PoseStack matrixStack, MultiBufferSource buffer, CallbackInfo ci) {
        // Applies only when the task icon is an AtlasSpriteIcon; any other icon is left as the
        // original method drew it.
        if (tileEntity.getTask() instanceof ChemicalTask task && task.getIcon() instanceof AtlasSpriteIcon) {
            // The sprite comes from Mekanism's chemical texture lookup. Its atlas location picks
            // the text render type buffer that the quad is written to.
            var texture = MekanismRenderer.getChemicalTexture(Holder.direct(task.getChemical()));
            var bufferBuilder = buffer.getBuffer(RenderType.text(texture.atlasLocation()));
            // A 16 by 16 quad starting at -8,-8 is centred on the pose origin. OR-ing 255 << 24
            // forces the alpha byte to full, so a tint of 0x3FA2E1 becomes 0xFF3FA2E1 and the quad
            // is opaque.
            RenderUtil.create(matrixStack, bufferBuilder, -8.0f, -8.0f)
                .withColor(task.getChemical().getTint() | (255 << 24))
                .withSize(16f, 16f)
                .withUV(texture.getU0(), texture.getV0(), texture.getU1(), texture.getV1())
                .draw();
        }


    }
}
