package app.core;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.TypePath;

/**
 * Visits the instructions of a method, one call a node. Every visit does nothing here; a
 * subclass takes the calls it wants.
 */
public class RenderContext {
    /** A try-catch block from start to end with its handler (null for none) and caught type. */
    public void begin(CodeLabel start, CodeLabel end, CodeLabel handler, String type) {
    }

    /** A type annotation of the try-catch block just begun; returns its visitor or null. */
    public AnnotationVisitor submit(int typeRef, TypePath typePath, String desc, boolean visible) {
        return null;
    }

    /** A label. */
    public void visitContainer(CodeLabel label) {
    }

    /** An instruction without operand. */
    public void visitPlain(int opcode) {
    }

    /** An instruction with an int operand. */
    public void visitInt(int opcode, int operand) {
    }

    /** A jump to a label. */
    public void visitTarget(int opcode, CodeLabel label) {
    }

    /** An instruction with a type operand. */
    public void visitString(int opcode, String type) {
    }

    /** A field or method instruction: owner, name and descriptor. */
    public void visitStrings(int opcode, String owner, String name, String descriptor) {
    }

    /** A line number starting at a label. */
    public void visitValue(int line, CodeLabel start) {
    }

    /** A multi-dimensional array creation of a type and a count of dimensions. */
    public void add(String descriptor, int dimensions) {
    }
}
