// Stand-in for FTB Library's Color4I.
package dev.ftb.mods.ftblibrary.icon;

public record Color4I(int argb) {
    public static final Color4I WHITE = rgb(0xFFFFFF);

    public static Color4I rgb(int rgb) {
        return new Color4I(0xFF000000 | rgb);
    }
}
