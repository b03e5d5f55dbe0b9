// Stand-in for Minecraft's Holder, with NeoForge's getDelegate.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    default Holder<T> getDelegate() {
        return this;
    }

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
