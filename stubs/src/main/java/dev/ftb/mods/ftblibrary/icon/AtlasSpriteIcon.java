// Stand-in for FTB Library's AtlasSpriteIcon.
package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.resources.ResourceLocation;

public class AtlasSpriteIcon extends Icon {
    public final ResourceLocation id;
    public final Color4I color;

    public AtlasSpriteIcon(ResourceLocation id, Color4I color) {
        this.id = id;
        this.color = color;
    }

    @Override
    public Icon withTint(Color4I color) {
        return new AtlasSpriteIcon(id, color);
    }
}
