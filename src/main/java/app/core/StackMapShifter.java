package app.core;

// Shifts indices past the threshold by a fixed offset while the code is scanned
class StackMapShifter
extends FrameScanner {
    private int threshold;
    private int offset;
    private boolean reverse;

    public StackMapShifter(StackMapAttribute codeAttr, int threshold, int groupSize, boolean reverse) {
        super(codeAttr);
        this.threshold = threshold;
        this.offset = groupSize;
        this.reverse = reverse;
    }

    @Override
    public int scanLocals(int insnIdx, int opcode, int extra) {
        // With reverse set, a value equal to the threshold is shifted too; otherwise only values
        // above it move.
        if (this.reverse ? this.threshold <= opcode : this.threshold < opcode) {
            ByteArrayUtils.writeShort(opcode + this.offset, this.code, insnIdx - 4);
        }
        return super.scanLocals(insnIdx, opcode, extra);
    }

    @Override
    public void onUninitialized(int insnIdx, int slot) {
        if (this.threshold <= slot) {
            // The slot sits in the two bytes after insnIdx and is rewritten in place.
            ByteArrayUtils.writeShort(slot + this.offset, this.code, insnIdx + 1);
        }
    }
}
