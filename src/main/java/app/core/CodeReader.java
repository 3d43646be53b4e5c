package app.core;

import java.nio.ByteBuffer;

/**
 * Reads the bytes of a Code attribute in order: its header (max_stack, max_locals), then its
 * fields, starting with the u4 code length.
 */
class CodeReader {
    private final ByteBuffer data;

    CodeReader(byte[] data) {
        this.data = ByteBuffer.wrap(data);
    }

    void readHeader() {
        need(4);
        data.getShort();
        data.getShort();
    }

    int readInt() {
        need(4);
        return data.getInt();
    }

    private void need(int bytes) {
        if (data.remaining() < bytes)
            throw new BadBytecodeException("code attribute ends at " + data.position());
    }
}
