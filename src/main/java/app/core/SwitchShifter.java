package app.core;

class SwitchShifter extends StackMapFrameWriter {

    SwitchShifter(StackMapTableAttribute map, int anchorOffset, int shift) {
        super(map, anchorOffset, shift, false);
    }

    @Override
    void updateFrame(int pos, int offsetDelta) {
        int before = this.offset;                         // raw offset before advancing
        this.offset += offsetDelta + 1;

        int updatedDelta;
        if (this.frameOffset == this.offset) {
            // This frame lands right at anchor
            updatedDelta = offsetDelta - delta;
        } else if (this.frameOffset == before) {
            // Anchor was right before us, so we move
            updatedDelta = offsetDelta + delta;
        } else {
            // No change needed, frame untouched
            return;
        }
        // The offset delta is the two bytes after the frame type at pos
        ByteArrayUtils.writeShort(updatedDelta, bytes, pos + 1);
    }

    @Override
    void writeCompressedFrame(int beginIndex, int offsetDelta,
                              int baseCompressedTag, int extendedTag) {
        int unchangedFrameOffset = this.offset;
        this.offset += offsetDelta + 1;

        int updatedDelta;
        if (this.frameOffset == this.offset) {
            // This frame is the anchor, shrink if possible
            updatedDelta = offsetDelta - delta;
        } else if (this.frameOffset == unchangedFrameOffset) {
            // Anchor was right before us, so we’ll sit right after the jump
            updatedDelta = offsetDelta + delta;
        } else {
            // No adjustment needed
            return;
        }

        byte[] newBytes;
        if (offsetDelta < 64) {
            if (updatedDelta < 64) {
                // Both original and updated still fit one byte, fast path
                bytes[beginIndex] = (byte) (baseCompressedTag + updatedDelta);
            } else {
                // Grew too big, insert two bytes for the extended form
                newBytes = insertBytes(bytes, beginIndex, 2);
                newBytes[beginIndex] = (byte) extendedTag;
                ByteArrayUtils.writeShort(updatedDelta, newBytes, beginIndex + 1);
                this.outputBytes = newBytes;
            }
        } else {
            if (updatedDelta < 64) {
                // Shrunk to one-byte range, drop two bytes
                newBytes = copyWithoutRange(bytes, beginIndex, 2);
                newBytes[beginIndex] = (byte) (baseCompressedTag + updatedDelta);
                this.outputBytes = newBytes;
            } else {
                // Still needs two bytes, just overwrite the short at beginIndex+1
                ByteArrayUtils.writeShort(updatedDelta, bytes, beginIndex + 1);
            }
        }
    }

    // A switch's padding moves no instruction, so no new.
    @Override
    void moveNew(int pos) {
    }

    static byte[] copyWithoutRange(byte[] data, int offs, int len) {
        int end = offs + len;
        int totalLen = data.length;
        byte[] out = new byte[totalLen - len];

        // Bytes from end onward shift left by len, over the removed range
        for (int i = 0; i < totalLen; i++) {
            if (i < offs || i >= end)
                out[i - (i < end ? 0 : len)] = data[i];
        }
        return out;
    }

}
