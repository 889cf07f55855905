// Stand-in for Minecraft's PacketByteBuf (net.minecraft.class_2540), intermediary names.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A growable byte buffer read in the order it was written. */
public class class_2540 {
    private byte[] data = new byte[32];
    private int writerIndex;
    private int readerIndex;

    public class_2540 writeByte(int value) {
        if (writerIndex == data.length) {
            data = Arrays.copyOf(data, data.length * 2);
        }
        data[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) {
            throw new IndexOutOfBoundsException("No bytes left to read");
        }
        return data[readerIndex++];
    }

    /** writeInt */
    public class_2540 method_53002(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            writeByte(value >>> shift);
        }
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (readByte() & 0xFF);
        }
        return value;
    }

    public class_2540 writeVarLong(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        return writeByte((int) value);
    }

    /**
     * No byte limit here, while the game's reader throws once a VarLong runs past ten bytes.
     */
    public long readVarLong() {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    public class_2540 writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length is a four-byte int here, where the game writes a VarInt and caps the length.
        method_53002(bytes.length);
        for (byte b : bytes) {
            writeByte(b);
        }
        return this;
    }

    public String readString() {
        byte[] bytes = new byte[readInt()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = readByte();
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** host: bytes written but not yet read. */
    public int readableBytes() {
        return writerIndex - readerIndex;
    }
}
