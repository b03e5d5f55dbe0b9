// Stand-in for FTB Quests' GuiProviders; the built-in task types' providers are left out.
package dev.ftb.mods.ftbquests.client;

public class GuiProviders {
    public static void setTaskGuiProviders() {
    }
}
