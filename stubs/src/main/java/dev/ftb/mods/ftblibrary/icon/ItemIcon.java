// Stand-in for FTB Library's ItemIcon; the item is only drawn, so not kept.
package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.world.item.Item;

public class ItemIcon extends Icon {
    public static Icon getItemIcon(Item item) {
        return new ItemIcon();
    }
}
