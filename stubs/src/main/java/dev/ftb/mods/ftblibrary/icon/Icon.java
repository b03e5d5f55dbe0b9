// Stand-in for FTB Library's Icon.
package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.resources.ResourceLocation;

public abstract class Icon {
    /**
     * Always a white atlas sprite here, whereas FTB Library chooses the icon kind from the id.
     */
    public static Icon getIcon(ResourceLocation id) {
        return new AtlasSpriteIcon(id, Color4I.WHITE);
    }

    public Icon withTint(Color4I color) {
        return this;
    }
}
