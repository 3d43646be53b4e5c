package app.core;

import java.util.Map;

/**
 * A StackMap attribute (the CLDC form): per entry an absolute code offset, the locals and the
 * stack, each item a tag byte, tags 7 (class) and 8 (uninitialized) with a two-byte operand.
 */
public class StackMapAttribute extends ClassAttribute {
    public StackMapAttribute(ConstantPool constantPool, byte[] data) {
        super(constantPool, "StackMap", data);
    }

    /**
     * Code was inserted at from: offsets past it (with inclusive also the one at it) move by delta.
     */
    void insertFrames(int from, int delta, boolean inclusive) {
        new StackMapShifter(this, from, delta, inclusive).parse();
    }

    /**
     * The padding of a switch at from changed by delta; the offsets after it move along.
     */
    void shiftFrames(int from, int delta) {
        new StackMapShifter(this, from, delta, false).parse();
    }

    @Override
    public ClassAttribute copyWithRemap(ConstantPool target, Map<String, String> typeMapping) {
        StackMapCopier writer = new StackMapCopier(this, target, typeMapping);
        writer.parse();
        return writer.toBuffer();
    }
}
