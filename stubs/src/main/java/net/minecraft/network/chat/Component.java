// Stand-in for Minecraft's Component; a translatable one reads as its key, as with no language loaded.
package net.minecraft.network.chat;

public class Component {
    private final StringBuilder text;

    private Component(String text) {
        this.text = new StringBuilder(text);
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public Component append(String text) {
        this.text.append(text);
        return this;
    }

    public String getString() {
        return text.toString();
    }
}
