package app.core;

import java.util.Map;

import javassist.bytecode.BadBytecode;
import javassist.bytecode.StackMapTable;

/**
 * A StackMapTable attribute: frames whose offsets are deltas from the frame before.
 */
public class StackMapTableAttribute extends ClassAttribute {
    public StackMapTableAttribute(ConstantPool constantPool, byte[] data) {
        super(constantPool, "StackMapTable", data);
    }

    /**
     * A gap of delta bytes was inserted at from; the frame spanning it grows.
     */
    void shiftAttributes(int from, int delta, boolean inclusive) {
        new StackMapFrameWriter(this, from, delta, inclusive).rewrite();
    }

    /**
     * The padding of a switch at from changed by delta.
     */
    void shiftOffsets(int from, int delta) {
        new SwitchShifter(this, from, delta).rewrite();
    }

    /** The class entries of the frames are copied into target, renamed through typeMapping. */
    @Override
    public ClassAttribute copyWithRemap(ConstantPool target, Map<String, String> typeMapping) {
        byte[] copy = data.clone();
        try {
            new StackMapTable.Walker(copy) {
                @Override
                public void objectOrUninitialized(int tag, int index, int pos) {
                    if (tag == StackMapTable.OBJECT)
                        ByteArrayUtils.writeShort(constantPool.copyEntry(index, target, typeMapping), copy, pos);
                }
            }.parse();
        } catch (BadBytecode e) {
            throw new RuntimeException(e);
        }
        return new StackMapTableAttribute(target, copy);
    }
}
