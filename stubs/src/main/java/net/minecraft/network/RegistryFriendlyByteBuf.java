// Stand-in for Minecraft's RegistryFriendlyByteBuf: bytes written, then read back in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int read;

    public void writeLong(long value) {
        for (int shift = 56; shift >= 0; shift -= 8) written.write((int) (value >>> shift));
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) value = value << 8 | written.toByteArray()[read++] & 0xFF;
        return value;
    }

    public void writeUtf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The length goes out as an 8-byte long here, where Minecraft writes a VarInt and limits
        // the string length.
        writeLong(bytes.length);
        written.writeBytes(bytes);
    }

    public String readUtf() {
        int length = (int) readLong();
        read += length;
        return new String(written.toByteArray(), read - length, length, StandardCharsets.UTF_8);
    }
}
