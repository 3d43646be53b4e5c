/*
 * Parses the annotation layout by byte offsets into data. The layout is a two-byte annotation
 * count, then each annotation as a two-byte type index, a two-byte pair count and its name/value
 * pairs, with each value tagged by one byte. The read methods decode the layout and the visit
 * methods receive what was decoded. Subclasses override the visit methods, and an override that
 * calls super keeps the walk going.
 */
package app.core;

/**
 * Walks the body of an annotations attribute (RuntimeVisibleAnnotations and the like),
 * calling a visit method for each part. Each method returns the position after what it read.
 */
class AnnotationsWalker {
    byte[] data;

    AnnotationsWalker(byte[] data) {
        this.data = data;
    }

    void parseAnnotations() throws Exception {
        readAnnotationList(0);
    }

    void parseParameterAnnotations() throws Exception {
        // The parameter form starts with a one-byte parameter count, then holds one annotation
        // list per parameter, from offset 1.
        visitParameters(data[0] & 0xff, 1);
    }

    void visitParameters(int numparms, int offset) throws Exception {
        for (int i = 0; i < numparms; i++)
            offset = readAnnotationList(offset);
    }

    int readAnnotationList(int offset) throws Exception {
        // The list's count is the two bytes at offset, and its annotations start two bytes later.
        return visitAnnotationArray(offset + 2, ByteArrayUtils.readUnsignedShort(data, offset));
    }

    int visitAnnotationArray(int offset, int count) throws Exception {
        for (int i = 0; i < count; i++)
            offset = readAnnotation(offset);
        return offset;
    }

    int readAnnotation(int offset) throws Exception {
        int typeIndex = ByteArrayUtils.readUnsignedShort(data, offset);
        int numvals = ByteArrayUtils.readUnsignedShort(data, offset + 2);
        return visitAnnotation(offset + 4, typeIndex, numvals);
    }

    int visitAnnotation(int offset, int typeIndex, int numvals) throws Exception {
        for (int i = 0; i < numvals; i++)
            offset = visitMemberPair(offset + 2, ByteArrayUtils.readUnsignedShort(data, offset));
        return offset;
    }

    int visitMemberPair(int offset, int nameIndex) throws Exception {
        return readValue(offset);
    }

    /**
     * Tag 'e' takes two indexes (5 bytes in all) and 'c' takes one (3 bytes). '@' takes a whole
     * annotation, and '[' takes a two-byte count followed by that many values. Any other tag is a
     * constant with one index (3 bytes). For example, an array of two constants spans 3 + 2 × 3 =
     * 9 bytes.
     */
    int readValue(int offset) throws Exception {
        int tag = data[offset] & 0xff;
        if (tag == 'e') {
            visitEnum(offset, ByteArrayUtils.readUnsignedShort(data, offset + 1), ByteArrayUtils.readUnsignedShort(data, offset + 3));
            return offset + 5;
        } else if (tag == 'c') {
            visitClass(offset, ByteArrayUtils.readUnsignedShort(data, offset + 1));
            return offset + 3;
        } else if (tag == '@') {
            return visitNestedAnnotation(offset + 1);
        } else if (tag == '[') {
            return visitArray(offset + 3, ByteArrayUtils.readUnsignedShort(data, offset + 1));
        }
        // What is passed on is the pool index after the tag, not an offset.
        visitConstant(tag, ByteArrayUtils.readUnsignedShort(data, offset + 1));
        return offset + 3;
    }

    void visitConstant(int tag, int valueOffset) throws Exception {
    }

    void visitEnum(int offset, int typeIndex, int nameIndex) throws Exception {
    }

    void visitClass(int offset, int classInfoOffset) throws Exception {
    }

    int visitNestedAnnotation(int offset) throws Exception {
        return readAnnotation(offset);
    }

    int visitArray(int offset, int numvals) throws Exception {
        for (int i = 0; i < numvals; i++)
            offset = readValue(offset);
        return offset;
    }
}
