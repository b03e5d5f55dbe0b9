// Stand-in for FTB Library's Panel.
package dev.ftb.mods.ftblibrary.ui;

public class Panel extends Widget {
}
