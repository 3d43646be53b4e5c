/*
 * Static codec helpers over a Netty ByteBuf. Each write has a matching read, and the reads must
 * come in the same order as the writes. Malformed input raises a DecoderException.
 */
package app.core;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Wire rules of the service protocol: varints of 7-bit groups (at most 5 bytes), strings as a
 * varint byte length then UTF-8, enums as their ordinal in a varint, UUIDs as two longs.
 */
public final class PacketHelper {
    private PacketHelper() {
    }

    public static void writeVarInt(ByteBuf buf, int value) {
        // -128 masks every bit above the low seven, and while any remain the low seven go out with
        // the continuation bit set. Example: 300 writes 0xAC and then 0x02. The shift is unsigned,
        // so a negative value takes five bytes.
        while ((value & -128) != 0) {
            buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static int readVarInt(ByteBuf buf) {
        int value = 0;
        // Each byte fills the next seven bits, starting from the lowest, and a fifth byte that
        // still has its continuation bit set is refused.
        for (int i = 0; i < 5; i++) {
            byte b = buf.readByte();
            value |= (b & 127) << i * 7;
            if ((b & 128) == 0) {
                return value;
            }
        }
        throw new DecoderException("VarInt too big");
    }

    public static void writeString(ByteBuf buf, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    /**
     * Refuses a string longer than maxLength characters (or its byte length beyond what that many
     * characters can take).
     */
    public static String readString(ByteBuf buf, int maxLength) {
        int length = readVarInt(buf);
        // The byte length is bounded before decoding: with maxLength 16, up to 64 bytes are
        // accepted.
        if (length < 0 || length > maxLength * 4) {
            throw new DecoderException("String of " + length + " bytes exceeds the limit of " + maxLength);
        }
        // Checked before reading, so a short buffer gives a DecoderException that reports both
        // counts.
        if (length > buf.readableBytes()) {
            throw new DecoderException("String of " + length + " bytes, only " + buf.readableBytes() + " left");
        }
        String value = buf.readCharSequence(length, StandardCharsets.UTF_8).toString();
        // The character count is checked again after decoding, because the byte bound alone lets
        // through more characters than maxLength.
        if (value.length() > maxLength) {
            throw new DecoderException("String of " + value.length() + " characters exceeds the limit of " + maxLength);
        }
        return value;
    }

    public static void writeEnum(ByteBuf buf, Enum<?> value) {
        writeVarInt(buf, value.ordinal());
    }

    public static <E extends Enum<E>> E readEnum(ByteBuf buf, Class<E> type) {
        // An ordinal outside the constants of type, including a negative one, is refused.
        int ordinal = readVarInt(buf);
        E[] values = type.getEnumConstants();
        if (ordinal < 0 || ordinal >= values.length) {
            throw new DecoderException("No " + type.getSimpleName() + " with ordinal " + ordinal);
        }
        return values[ordinal];
    }

    public static void writeUuid(ByteBuf buf, UUID value) {
        // The most significant half comes first, and readUuid reads the halves in the same order
        // because Java evaluates constructor arguments left to right.
        buf.writeLong(value.getMostSignificantBits());
        buf.writeLong(value.getLeastSignificantBits());
    }

    public static UUID readUuid(ByteBuf buf) {
        return new UUID(buf.readLong(), buf.readLong());
    }
}
