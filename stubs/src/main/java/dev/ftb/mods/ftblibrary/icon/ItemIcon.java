// Stand-in for FTB Library's ItemIcon.
package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.world.item.Item;

public class ItemIcon extends Icon {
    public final Item item;

    private ItemIcon(Item item) {
        this.item = item;
    }

    public static Icon getItemIcon(Item item) {
        return new ItemIcon(item);
    }
}
