package app.core;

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
        new ShiftingByteBuffer(this, from, delta).rewrite();
    }
}
