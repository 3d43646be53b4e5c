/*
 * readTarget switches on the target_type value, decodes the target_info at pos and passes the
 * values to a visit hook, and readTypePath does the same for the type_path; every hook here is
 * empty, so a subclass overrides the ones it needs, and reading only advances pos.
 */
package app.core;

/**
 * Reads the target and the type path of type annotations (JVMS 4.7.20), calling a visit method
 * for each part. The read methods return the position after what they read.
 */
class TypeAnnotationReader {
    byte[] data;

    TypeAnnotationReader(byte[] data) {
        this.data = data;
    }

    int readTarget(int pos, int type) throws Exception {
        switch (type) {
            case 0x00, 0x01 -> {
                // Masking with 0xff reads the byte unsigned, so 0x80 gives 128 rather than -128.
                visitTypeParameter(pos, type, data[pos] & 0xff);
                return pos + 1;
            }
            case 0x10 -> {
                // The u2 supertype index, where 0xFFFF names the superclass rather than an
                // interface.
                visitSuperType(pos, ByteArrayUtils.readUnsignedShort(data, pos));
                return pos + 2;
            }
            case 0x11, 0x12 -> {
                visitTypeParameterBound(pos, type, data[pos] & 0xff, data[pos + 1] & 0xff);
                return pos + 2;
            }
            case 0x13, 0x14, 0x15 -> {
                visitEmptyTarget(pos, type);
                // These targets have an empty target_info, so pos comes back unchanged.
                return pos;
            }
            case 0x16 -> {
                visitFormalParameter(pos, data[pos] & 0xff);
                return pos + 1;
            }
            case 0x17 -> {
                visitThrows(pos, ByteArrayUtils.readUnsignedShort(data, pos));
                return pos + 2;
            }
            case 0x40, 0x41 -> {
                // The u2 at pos is the table length and entries start two bytes on; a length of 2
                // at pos 10 reads entries at 12 and 18 and returns 24.
                return readLocalVariables(pos + 2, type, ByteArrayUtils.readUnsignedShort(data, pos));
            }
            case 0x42 -> {
                // The u2 index into the method's exception table.
                visitCatch(pos, ByteArrayUtils.readUnsignedShort(data, pos));
                return pos + 2;
            }
            case 0x43, 0x44, 0x45, 0x46 -> {
                visitOffset(pos, type, ByteArrayUtils.readUnsignedShort(data, pos));
                return pos + 2;
            }
            case 0x47, 0x48, 0x49, 0x4a, 0x4b -> {
                // A u2 bytecode offset then a u1 type argument index, three bytes in all.
                visitTypeArgument(pos, type, ByteArrayUtils.readUnsignedShort(data, pos), data[pos + 2] & 0xff);
                return pos + 3;
            }
            // Any other type is rejected, since the size of its target_info could not be known.
            default -> throw new BadBytecodeException("invalid target type: " + type);
        }
    }

    int readLocalVariables(int pos, int type, int length) throws Exception {
        for (int i = 0; i < length; i++) {
            // Each entry is start_pc, length and index as three u2 values.
            visitLocalVariable(pos, type, ByteArrayUtils.readUnsignedShort(data, pos),
                    ByteArrayUtils.readUnsignedShort(data, pos + 2), ByteArrayUtils.readUnsignedShort(data, pos + 4));
            pos += 6;
        }
        return pos;
    }

    /** The type path: a length byte, then a kind and an argument index per step. */
    int readTypePath(int pos) throws Exception {
        int length = data[pos] & 0xff;
        // A length of 0 reads no steps and returns pos + 1.
        return readTypePathSteps(pos + 1, length);
    }

    int readTypePathSteps(int pos, int length) throws Exception {
        for (int i = 0; i < length; i++) {
            visitTypePathStep(pos, data[pos] & 0xff, data[pos + 1] & 0xff);
            pos += 2;
        }
        return pos;
    }

    void visitTypeParameter(int pos, int type, int index) throws Exception {
    }

    void visitSuperType(int pos, int index) throws Exception {
    }

    void visitTypeParameterBound(int pos, int type, int parameter, int bound) throws Exception {
    }

    void visitEmptyTarget(int pos, int type) throws Exception {
    }

    void visitFormalParameter(int pos, int index) throws Exception {
    }

    void visitThrows(int pos, int index) throws Exception {
    }

    void visitLocalVariable(int pos, int type, int start, int length, int index) throws Exception {
    }

    void visitCatch(int pos, int index) throws Exception {
    }

    void visitOffset(int pos, int type, int offset) throws Exception {
    }

    void visitTypeArgument(int pos, int type, int offset, int index) throws Exception {
    }

    void visitTypePathStep(int pos, int kind, int index) throws Exception {
    }
}
