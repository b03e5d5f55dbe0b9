// Stand-in for FTB Library's Widget.
package dev.ftb.mods.ftblibrary.ui;

public class Widget {
}
