package app.core;

/**
 * A LineNumberTable attribute: a two-byte count, then start_pc and line_number per entry.
 */
public class LineNumberTableAttribute extends ClassAttribute {
    public LineNumberTableAttribute(ConstantPool constantPool, byte[] data) {
        super(constantPool, "LineNumberTable", data);
    }

    /** Start pcs past from (with inclusive also the one at it) move by delta. */
    void shiftPcs(int from, int delta, boolean inclusive) {
        int count = ByteArrayUtils.readUnsignedShort(data, 0);
        for (int i = 0; i < count; i++) {
            int offset = 2 + i * 4;
            int pc = ByteArrayUtils.readUnsignedShort(data, offset);
            if (pc > from || inclusive && pc == from)
                ByteArrayUtils.writeShort(pc + delta, data, offset);
        }
    }
}
