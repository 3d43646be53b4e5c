package app.core;

import java.util.Map;

// Copies the scanned code into a new buffer, remapping constant pool references
class StackMapCopier
extends FrameScanner {
    byte[] buffer;
    ConstantPool key;
    ConstantPool codec;
    Map<String, String> headers;

    StackMapCopier(StackMapAttribute codeAttr, ConstantPool key, Map<String, String> mapping) {
        super(codeAttr);
        this.codec = codeAttr.getConstantPool();
        // Same length as the code, so every offset written here lines up with the source.
        this.buffer = new byte[this.code.length];
        this.key = key;
        this.headers = mapping;
    }

    @Override
    public void onTypeInfo(int insnIdx, byte opcode) {
        this.buffer[insnIdx] = opcode;
    }

    @Override
    public void onObjectVariable(int insnIdx, int cpIdx) {
        this.buffer[insnIdx] = 7;
        // Copies the entry from the source pool into key and stores its new index after the tag
        // byte.
        int newIdx = this.codec.copyEntry(cpIdx, this.key, this.headers);
        ByteArrayUtils.writeShort(newIdx, this.buffer, insnIdx + 1);
    }

    @Override
    public void onUninitialized(int insnIdx, int slot) {
        this.buffer[insnIdx] = 8;
        ByteArrayUtils.writeShort(slot, this.buffer, insnIdx + 1);
    }

    @Override
    public int scanLocals(int insnIdx, int opcode, int extra) {
        // Written four bytes before insnIdx, the same position StackMapShifter rewrites.
        ByteArrayUtils.writeShort(opcode, this.buffer, insnIdx - 4);
        return super.scanLocals(insnIdx, opcode, extra);
    }

    @Override
    public int scanTypes(int insnIdx, int opcode, int extra, boolean boolFlag) {
        // Written two bytes before insnIdx.
        ByteArrayUtils.writeShort(extra, this.buffer, insnIdx - 2);
        return super.scanTypes(insnIdx, opcode, extra, boolFlag);
    }

    @Override
    public void parse() {
        int maxRegs = ByteArrayUtils.readUnsignedShort(this.code, 0);
        // The leading two-byte value is copied before the scan fills the rest of the buffer.
        ByteArrayUtils.writeShort(maxRegs, this.buffer, 0);
        super.parse();
    }

    public StackMapAttribute toBuffer() {
        return new StackMapAttribute(this.key, this.buffer);
    }
}
