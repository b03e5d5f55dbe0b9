// Stand-in for Mekanism's MekanismRenderer: each chemical texture gets its own cell of a 16 by 16 block atlas.
package mekanism.client.render;

import java.util.HashMap;
import java.util.Map;

import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class MekanismRenderer {
    private static final Map<ResourceLocation, TextureAtlasSprite> SPRITES = new HashMap<>();

    public static TextureAtlasSprite getChemicalTexture(ChemicalStack stack) {
        return getChemicalTexture(Holder.direct(stack.getChemical()));
    }

    public static TextureAtlasSprite getChemicalTexture(Holder<Chemical> chemical) {
        return SPRITES.computeIfAbsent(chemical.value().getIcon(), name -> {
            // UVs follow first-request order, not a stitched atlas as in Mekanism: the third new
            // texture gets u = 2/16, v = 0.
            float u = SPRITES.size() % 16 / 16f, v = SPRITES.size() / 16 / 16f;
            return new TextureAtlasSprite(ResourceLocation.parse("textures/atlas/blocks.png"), new SpriteContents(name), u, v, u + 1 / 16f, v + 1 / 16f);
        });
    }
}
