/*
 * Big-endian helpers that pack and unpack 16- and 32-bit values at an offset in a byte array.
 * Apart from Java's own array index checks, the offsets are not validated.
 */
package app.core;

public class ByteArrayUtils {

    public static int readUnsignedShort(final byte[] bytes, final int offset) {
        // Both bytes are masked, so 0xFF 0xFE yields 65534 rather than a negative number.
        return (bytes[offset] & 0xFF) << 8 | (bytes[offset + 1] & 0xFF);
    }

    public static int readShort(final byte[] bytes, final int offset) {
        // The high byte is not masked, so its sign carries into the result: 0xFF 0xFE yields -2.
        return (bytes[offset] << 8 | (bytes[offset + 1] & 0xFF));
    }

    public static void writeShort(final int value, final byte[] bytes, final int offset) {
        // Only the low 16 bits of value are stored, and any higher bits are dropped.
        bytes[offset] = (byte)(value >>> 8);
        bytes[offset + 1] = (byte)value;
    }

    public static void writeInt(final int value, final byte[] bytes, final int offset) {
        bytes[offset] = (byte)(value >>> 24);
        bytes[offset + 1] = (byte)(value >>> 16);
        bytes[offset + 2] = (byte)(value >>> 8);
        bytes[offset + 3] = (byte)value;
    }

    public static int readInt(final byte[] bytes, final int offset) {
        // The top byte keeps its sign, which gives the signed 32-bit result; the lower three bytes
        // are masked to stop sign extension.
        return bytes[offset] << 24 | (bytes[offset + 1] & 0xFF) << 16 | (bytes[offset + 2] & 0xFF) << 8 | (bytes[offset + 3] & 0xFF);
    }

    /**
     * Copies exactly four bytes, so both ranges must fit inside their arrays.
     */
    static void copyFourBytes(final byte[] source, final int sourceOffset, final byte[] target, final int targetOffset) {
        target[targetOffset] = source[sourceOffset];
        target[targetOffset + 1] = source[sourceOffset + 1];
        target[targetOffset + 2] = source[sourceOffset + 2];
        target[targetOffset + 3] = source[sourceOffset + 3];
    }
}
