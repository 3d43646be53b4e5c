package app.core;

/**
 * Walks the frames of a StackMapTable and moves the frame offsets for a gap of delta bytes
 * inserted at frameOffset. offset is the code offset of the frame just read (-1 before the first,
 * so each frame lies offsetDelta + 1 past the one before).
 */
class StackMapFrameWriter {
    StackMapTableAttribute attribute;
    byte[] bytes;
    byte[] outputBytes;
    int frameOffset;
    int delta;
    int offset = -1;
    boolean inclusive;

    StackMapFrameWriter(StackMapTableAttribute attribute, int anchor, int shift, boolean inclusive) {
        this.attribute = attribute;
        this.bytes = attribute.getData();
        this.frameOffset = anchor;
        this.delta = shift;
        this.inclusive = inclusive;
    }

    /** Walks the frames; a frame that had to grow or shrink leaves new bytes for the attribute. */
    void rewrite() {
        int count = ByteArrayUtils.readUnsignedShort(bytes, 0);
        int pos = 2;
        for (int i = 0; i < count; i++)
            pos = readFrame(pos);
        if (outputBytes != null)
            attribute.data = outputBytes;
    }

    private int readFrame(int pos) {
        int type = bytes[pos] & 0xff;
        if (type < 64) {
            writeCompressedFrame(pos, type, 0, 251);
            return pos + 1;
        }
        if (type < 128) {
            writeCompressedFrame(pos, type - 64, 64, 247);
            return skipTypes(pos + 1, 1);
        }
        if (type < 247)
            throw new BadBytecodeException("bad frame_type in StackMapTable: " + type);
        int offsetDelta = ByteArrayUtils.readUnsignedShort(bytes, pos + 1);
        if (type == 247) {
            writeCompressedFrame(pos, offsetDelta, 64, 247);
            return skipTypes(pos + 3, 1);
        }
        if (type == 251) {
            writeCompressedFrame(pos, offsetDelta, 0, 251);
            return pos + 3;
        }
        updateFrame(pos, offsetDelta);
        if (type < 251)
            return pos + 3;
        if (type < 255)
            return skipTypes(pos + 3, type - 251);
        pos = skipTypes(pos + 5, ByteArrayUtils.readUnsignedShort(bytes, pos + 3));
        return skipTypes(pos + 2, ByteArrayUtils.readUnsignedShort(bytes, pos));
    }

    // Tags 7 (class) and 8 (uninitialized) carry a two-byte operand.
    private int skipTypes(int pos, int count) {
        for (int i = 0; i < count; i++) {
            int tag = bytes[pos];
            if (tag == 8)
                moveNew(pos + 1);
            pos += tag == 7 || tag == 8 ? 3 : 1;
        }
        return pos;
    }

    private boolean spansGap(int before) {
        if (inclusive)
            return before < frameOffset && frameOffset <= offset;
        return before <= frameOffset && frameOffset < offset;
    }

    /**
     * The offset of an uninitialized object's new, at pos: a new at the gap or past it moves. Once
     * a frame has grown, the bytes after it lie two further on in outputBytes.
     */
    void moveNew(int pos) {
        int at = ByteArrayUtils.readUnsignedShort(bytes, pos);
        if (frameOffset <= at)
            ByteArrayUtils.writeShort(at + delta, outputBytes == null ? bytes : outputBytes, outputBytes == null ? pos : pos + 2);
    }

    /**
     * A frame whose offset delta is always the two bytes after pos (chop, append, full).
     */
    void updateFrame(int pos, int offsetDelta) {
        int before = offset;
        offset = before + offsetDelta + 1;
        if (spansGap(before)) {
            ByteArrayUtils.writeShort(offsetDelta + delta, bytes, pos + 1);
            offset += delta;
        }
    }

    /**
     * A frame that keeps a delta below 64 in its tag (baseTag + delta) and a larger one in the
     * extended form extTag with two bytes.
     */
    void writeCompressedFrame(int pos, int offsetDelta, int baseTag, int extTag) {
        int before = offset;
        offset = before + offsetDelta + 1;
        if (!spansGap(before))
            return;
        int updatedDelta = offsetDelta + delta;
        offset += delta;
        if (updatedDelta < 64) {
            bytes[pos] = (byte) (baseTag + updatedDelta);
        } else if (offsetDelta < 64) {
            byte[] newBytes = insertBytes(bytes, pos, 2);
            newBytes[pos] = (byte) extTag;
            ByteArrayUtils.writeShort(updatedDelta, newBytes, pos + 1);
            outputBytes = newBytes;
        } else {
            ByteArrayUtils.writeShort(updatedDelta, bytes, pos + 1);
        }
    }

    /** A copy of data with len zero bytes opened after position at. */
    static byte[] insertBytes(byte[] data, int at, int len) {
        byte[] out = new byte[data.length + len];
        System.arraycopy(data, 0, out, 0, at + 1);
        System.arraycopy(data, at + 1, out, at + 1 + len, data.length - at - 1);
        return out;
    }
}
