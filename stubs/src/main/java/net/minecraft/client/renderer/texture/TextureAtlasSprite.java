// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents, float getU0, float getV0, float getU1, float getV1) {
}
