package app.core;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Packet encoder/decoder backed by a Netty buffer.
 */

public class PacketBuffer {
    /**
     * Shared by all instances. It is set to a fixed default at class initialisation when unset,
     * and setKey replaces it globally.
     */
    private static String key;

    static {
        if (PacketBuffer.getKey() == null) {
            setKey("ijRLSc");
        }
    }
    /**
     * Not owned exclusively: getBuffer exposes it, and release calls drop Netty reference counts
     * on it.
     */
    private final ByteBuf buf;

    /**
     * Gets the buffer.
     *
     * @return underlying Netty buffer.
     */
    public ByteBuf getBuffer() {
        return buf;
    }

    /**
     * Writes a boolean value.
     *
     * @param value the value.
     */
    public void writeBoolean(boolean value) {
        buf.writeBoolean(value);
    }

    /**
     * Reads a boolean value.
     *
     * @return the read value.
     */
    public boolean readBoolean() {
        return buf.readBoolean();
    }

    /**
     * Writes a short.
     *
     * @param value the short value.
     */
    public void writeShort(short value) {
        buf.writeShort(value);
    }

    /**
     * Reads a 16-bit short value.
     *
     * @return the read value.
     */
    public short readShort() {
        return buf.readShort();
    }

    /**
     * Writes a float.
     *
     * @param value the float value.
     */
    public void writeFloat(float value) {
        buf.writeFloat(value);
    }

    /**
     * Reads a 32-bit float value.
     *
     * @return the read value.
     */
    public float readFloat() {
        return buf.readFloat();
    }

    /**
     * Writes a double.
     *
     * @param value the double value.
     */
    public void writeDouble(double value) {
        buf.writeDouble(value);
    }

    /**
     * Reads a 64-bit double value.
     *
     * @return the read value.
     */
    public double readDouble() {
        return buf.readDouble();
    }

    /**
     * Writes an int.
     *
     * @param value the int value.
     */
    public void writeInt(int value) {
        buf.writeInt(value);
    }

    /**
     * Reads a 32-bit integer value.
     *
     * @return the read value.
     */
    public int readInt() {
        return buf.readInt();
    }

    /**
     * Writes a long.
     *
     * @param value the long value.
     */
    public void writeLong(long value) {
        buf.writeLong(value);
    }

    /**
     * Reads a 64-bit long value.
     *
     * @return the read value.
     */
    public long readLong() {
        return buf.readLong();
    }

    /**
     * Number of bytes needed to encode a varint.
     */
    public static int varIntSize(int value) {
        // Each varint byte carries 7 bits, so this returns the smallest i whose i*7 bits hold the
        // value. Examples: 127 gives 1, 128 gives 2, 16384 gives 3, and any negative value gives
        // 5.
        for (int i = 1; i < 5; ++i) {
            if ((value & -1 << i * 7) == 0) {
                return i;
            }
        }
        return 5;
    }

    /**
     * Writes a variable-length integer.
     *
     * @param value the integer value.
     */
    public void writeVarInt(int value) {
        PacketHelper.writeVarInt(buf, value);
    }

    /**
     * Reads a variable-length integer.
     *
     * @return the read value.
     */
    public int readVarInt() {
        return PacketHelper.readVarInt(buf);
    }

    /**
     * Writes a string.
     *
     * @param value the string value.
     */
    public void writeString(String value) {
        PacketHelper.writeString(buf, value);
    }

    /**
     * Reads a string with a maximum length.
     *
     * @return the decoded string.
     */
    public String readString(int maxLength) {
        return PacketHelper.readString(buf, maxLength);
    }

    /**
     * Writes an enum value.
     *
     * @param value the enum value.
     */
    public void writeEnum(Enum<?> value) {
        PacketHelper.writeEnum(buf, value);
    }

    /**
     * Reads an enum value.
     *
     * @return the resolved enum constant.
     */
    public <E extends Enum<E>> E readEnum(Class<E> type) {
        return PacketHelper.readEnum(buf, type);
    }

    /**
     * Writes a UUID.
     *
     * @param value the UUID value.
     */
    public void writeUuid(UUID value) {
        PacketHelper.writeUuid(buf, value);
    }

    /**
     * Reads a UUID.
     *
     * @return the decoded UUID.
     */
    public UUID readUuid() {
        return PacketHelper.readUuid(buf);
    }

    /**
     * Writes a byte array.
     *
     * @param data source bytes.
     * @return the underlying buffer.
     */
    public ByteBuf writeByteArray(byte[] data) {
        // Returns the Netty buffer itself, so calls can be chained on it directly.
        return buf.writeBytes(data);
    }

    /**
     * Writes a byte array segment.
     *
     * @param data source bytes.
     * @param offset start index.
     * @param length number of bytes.
     * @return the underlying buffer.
     */
    public ByteBuf writeByteArrayPart(byte[] data, int offset, int length) {
        return buf.writeBytes(data, offset, length);
    }

    /**
     * Writes a Java NIO ByteBuffer.
     *
     * @param data buffer to copy.
     * @return the underlying buffer.
     */
    public ByteBuf writeBuffer(ByteBuffer data) {
        return buf.writeBytes(data);
    }

    /**
     * Writes a partial ByteBuf.
     *
     * @param data source buffer.
     * @param bytes number of bytes to write.
     * @return the underlying buffer.
     */
    public ByteBuf writeBufferPart(ByteBuf data, int bytes) {
        // Advances the source buffer's reader index by bytes, and throws if it has fewer readable
        // bytes than that.
        return buf.writeBytes(data, bytes);
    }

    /**
     * Writes a slice of a ByteBuf.
     *
     * @param data source buffer.
     * @param offset start offset.
     * @param length number of bytes.
     * @return the underlying buffer.
     */
    public ByteBuf writeBufferRange(ByteBuf data, int offset, int length) {
        // Leaves the source buffer's reader and writer indexes unchanged, unlike writeBufferPart.
        return buf.writeBytes(data, offset, length);
    }

    /**
     * Writes a ByteBuf.
     *
     * @param data source buffer.
     * @return the underlying buffer.
     */
    public ByteBuf writeByteBuf(ByteBuf data) {
        // Copies all readable bytes of the source and advances its reader index to its writer
        // index.
        return buf.writeBytes(data);
    }

    /**
     * Ensures additional writable bytes.
     *
     * @param minBytes minimum free bytes.
     * @return the underlying buffer.
     */
    public ByteBuf ensureWritable(int minBytes) {
        // May grow the buffer up to its max capacity; beyond that Netty throws
        // IndexOutOfBoundsException.
        return buf.ensureWritable(minBytes);
    }

    /**
     * Releases one reference count.
     *
     * @return true if the buffer was released.
     */
    public boolean release() {
        // Returns true only when the count reaches zero and the buffer is freed. After that, no
        // method here may touch it.
        return buf.release();
    }

    /**
     * Releases a reference count amount.
     *
     * @param count number of references to release.
     * @return true if the buffer was released.
     */
    public boolean releaseCount(int count) {
        return buf.release(count);
    }

    public static String getKey() {
        return key;
    }

    public static void setKey(String key) {
        PacketBuffer.key = key;
    }

    public PacketBuffer(ByteBuf buf) {
        // Keeps the given buffer itself, so reads and writes move its own indexes.
        this.buf = buf;
    }
}
