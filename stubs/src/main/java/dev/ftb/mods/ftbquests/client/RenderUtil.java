// Stand-in for FTB Quests' RenderUtil quad builder.
package dev.ftb.mods.ftbquests.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class RenderUtil {
    /**
     * The pose stack is ignored, so vertices keep raw x and y, whereas FTB Quests transforms them
     * by the stack's top matrix.
     */
    public static Quad create(PoseStack poseStack, VertexConsumer consumer, float x, float y) {
        return new Quad(consumer, x, y);
    }

    public static class Quad {
        private final VertexConsumer consumer;
        private final float x, y;
        private int color = -1;
        private float width, height, u0, v0, u1 = 1, v1 = 1;

        private Quad(VertexConsumer consumer, float x, float y) {
            this.consumer = consumer;
            this.x = x;
            this.y = y;
        }

        public Quad withColor(int color) {
            this.color = color;
            return this;
        }

        public Quad withSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Quad withUV(float u0, float v0, float u1, float v1) {
            this.u0 = u0;
            this.v0 = v0;
            this.u1 = u1;
            this.v1 = v1;
            return this;
        }

        public void draw() {
            consumer.addVertex(x, y + height, 0, color, u0, v1);
            consumer.addVertex(x + width, y + height, 0, color, u1, v1);
            consumer.addVertex(x + width, y, 0, color, u1, v0);
            consumer.addVertex(x, y, 0, color, u0, v0);
        }
    }
}
