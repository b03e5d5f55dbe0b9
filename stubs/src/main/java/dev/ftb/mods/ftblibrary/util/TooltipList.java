// Stand-in for FTB Library's TooltipList.
package dev.ftb.mods.ftblibrary.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class TooltipList {
    public final List<Component> lines = new ArrayList<>();

    public void add(Component line) {
        lines.add(line);
    }
}
