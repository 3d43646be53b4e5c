/*
 * Collects stack-map bytes in memory and, with a constant pool, wraps them into a
 * StackMapAttribute.
 */
package app.core;

import java.io.ByteArrayOutputStream;

public class StackMapWriter
{
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void writeEntry(int opcode, int value)
    {
        this.buffer.write(opcode);
        // tags 7 and 8 are followed by a two-byte value
        if (opcode == 7 || opcode == 8)
            this.writeShort(value);
    }

    /**
     * Writes the low 16 bits big-endian, so 300 becomes bytes 1 and 44 and any higher bits are
     * dropped.
     */
    public void writeShort(int v)
    {
        this.buffer.write(v >>> 8 & 0xFF);
        this.buffer.write(v & 0xFF);
    }

    public StackMapAttribute toPacket(ConstantPool pool)
    {
        return new StackMapAttribute(pool, this.buffer.toByteArray());
    }
}
