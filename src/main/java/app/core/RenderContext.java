package app.core;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.TypePath;

/**
 * Visits the instructions of a method, one call a node. Every visit does nothing here; a
 * subclass takes the calls it wants.
 */
public class RenderContext {
    /** A try-catch block from start to end with its handler (null for none) and caught type. */
    public void visitTryCatchBlock(CodeLabel start, CodeLabel end, CodeLabel handler, String type) {
    }

    /** A type annotation of the try-catch block just begun; returns its visitor or null. */
    public AnnotationVisitor visitTryCatchAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        return null;
    }

    /** A label. */
    public void visitLabel(CodeLabel label) {
    }

    /** An instruction without operand. */
    public void visitInsn(int opcode) {
    }

    /** An instruction with an int operand. */
    public void visitIntInsn(int opcode, int operand) {
    }

    /** A jump to a label. */
    public void visitJumpInsn(int opcode, CodeLabel label) {
    }

    /** An instruction with a type operand. */
    public void visitTypeInsn(int opcode, String type) {
    }

    /** A field or method instruction: owner, name and descriptor. */
    public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
    }

    /** A line number starting at a label. */
    public void visitLineNumber(int line, CodeLabel start) {
    }

    /** A multi-dimensional array creation of a type and a count of dimensions. */
    public void visitMultiANewArrayInsn(String descriptor, int dimensions) {
    }
}
