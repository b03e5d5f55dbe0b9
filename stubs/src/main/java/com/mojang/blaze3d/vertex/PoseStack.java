// Stand-in for Mojang's PoseStack, with no transform of its own.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void pushPose() {
    }

    public void popPose() {
    }
}
