package app.core;

// Shifts the code offsets past where by gap while the stack map is scanned
class StackMapShifter
extends FrameScanner {
    private int where;
    private int gap;
    private boolean inclusive;

    public StackMapShifter(StackMapAttribute attribute, int where, int gap, boolean inclusive) {
        super(attribute);
        this.where = where;
        this.gap = gap;
        this.inclusive = inclusive;
    }

    @Override
    public int scanLocals(int pos, int frameOffset, int count) {
        // With inclusive set, a frame offset equal to where is shifted too; otherwise only offsets
        // above it move.
        if (this.inclusive ? this.where <= frameOffset : this.where < frameOffset) {
            ByteArrayUtils.writeShort(frameOffset + this.gap, this.code, pos - 4);
        }
        return super.scanLocals(pos, frameOffset, count);
    }

    @Override
    public void onUninitialized(int pos, int offset) {
        if (this.where <= offset) {
            // The offset of the new sits in the two bytes after pos and is rewritten in place.
            ByteArrayUtils.writeShort(offset + this.gap, this.code, pos + 1);
        }
    }
}
