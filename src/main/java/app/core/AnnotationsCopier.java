/*
 * Re-encodes an annotations attribute body for another constant pool. As the inherited walk
 * reaches each part, the matching override first writes that part's record to an in-memory stream,
 * then hands control back to the walk. Constant-pool indexes are copied into the target pool. Type
 * descriptors are renamed through the mapping and added to the target pool as UTF-8 entries.
 * Callers set parameters, call decode() once, then call getResult().
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Copies an annotations attribute body into another constant pool while walking it; type
 * descriptors are renamed through the class-name map.
 */
class AnnotationsCopier extends AnnotationsWalker {
    ByteArrayOutputStream output;
    AnnotationsWriter writer;
    ConstantPool source;
    ConstantPool target;
    Map<String, String> mapping;
    /** The body is a parameter annotations attribute's: one annotation list a parameter. */
    boolean parameters;

    AnnotationsCopier(byte[] data, ConstantPool source, ConstantPool target, Map<String, String> mapping) {
        this(data, source, target, mapping, true);
    }

    /**
     * With makeWriter false no writer is made, so writer must be set before any visit method runs.
     */
    AnnotationsCopier(byte[] data, ConstantPool source, ConstantPool target, Map<String, String> mapping, boolean makeWriter) {
        super(data);
        this.output = new ByteArrayOutputStream();
        if (makeWriter)
            this.writer = new AnnotationsWriter(output, target);
        this.source = source;
        this.target = target;
        this.mapping = mapping;
    }

    void decode() throws Exception {
        if (parameters)
            parseParameterAnnotations();
        else
            parseAnnotations();
    }

    /**
     * Closes the writer, and with it the output stream, before taking the bytes.
     */
    byte[] getResult() throws IOException {
        writer.close();
        return output.toByteArray();
    }

    /**
     * The parameter count is written as one byte, the same width parseParameterAnnotations reads.
     */
    @Override
    void visitParameters(int numparms, int offset) throws Exception {
        writer.writeByte(numparms);
        super.visitParameters(numparms, offset);
    }

    @Override
    int visitAnnotationArray(int offset, int count) throws Exception {
        return decodeValues(offset, count);
    }

    /**
     * The two-byte count goes out before the walk reaches any of the annotations it counts.
     */
    int decodeValues(int offset, int count) throws Exception {
        writer.writeValue(count);
        return super.visitAnnotationArray(offset, count);
    }

    /**
     * The type index is not copied as it stands. Its descriptor is remapped and added to the
     * target pool, while the number of pairs is kept.
     */
    @Override
    int visitAnnotation(int offset, int typeIndex, int numvals) throws Exception {
        writer.writePair(copyType(typeIndex), numvals);
        return super.visitAnnotation(offset, typeIndex, numvals);
    }

    @Override
    int visitMemberPair(int offset, int nameIndex) throws Exception {
        writer.writeField(copy(nameIndex));
        return super.visitMemberPair(offset, nameIndex);
    }

    /**
     * valueOffset holds the constant's pool index read after the tag, so the tag byte is kept and
     * only the index is moved to the target pool.
     */
    @Override
    void visitConstant(int tag, int valueOffset) throws Exception {
        writer.writeHeader(tag, copy(valueOffset));
    }

    /**
     * The enum's type descriptor is remapped, but its constant name is copied unchanged.
     */
    @Override
    void visitEnum(int offset, int typeIndex, int nameIndex) throws Exception {
        writer.writeEntry(copyType(typeIndex), copy(nameIndex));
    }

    @Override
    void visitClass(int offset, int classInfoOffset) throws Exception {
        writer.writeReference(copyType(classInfoOffset));
    }

    /**
     * Writes the '@' tag byte (64) before the nested annotation's header and pairs follow.
     */
    @Override
    int visitNestedAnnotation(int offset) throws Exception {
        writer.writeMarker();
        return super.visitNestedAnnotation(offset);
    }

    @Override
    int visitArray(int offset, int numvals) throws Exception {
        writer.writeArray(numvals);
        return super.visitArray(offset, numvals);
    }

    private int copy(int index) {
        return source.copyEntry(index, target, mapping);
    }

    /**
     * Reads the UTF-8 descriptor from the source pool, renames it through the mapping, and returns
     * its index in the target pool.
     */
    private int copyType(int index) {
        return target.addUtf8(TypeDescriptors.remap(source.getUtf8(index), mapping));
    }
}
