// Stand-in for Mojang's VertexConsumer.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void addVertex(float x, float y, float z, int color, float u, float v);
}
