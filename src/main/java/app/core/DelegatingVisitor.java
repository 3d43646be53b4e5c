/*
 * Copies type annotation targets by letting the TypeAnnotationReader parse the source bytes and
 * turning each parsed callback into the matching call on the TypeAnnotationsWriter. Each visit
 * method ignores the reader position and passes its other arguments on unchanged. The two read
 * overrides first write a count header and then let the reader walk the entries. The reader's
 * per-entry callbacks write the rows, so the output keeps the header-then-entries order.
 */
package app.core;

import java.util.Map;

class DelegatingVisitor extends TypeAnnotationReader {

    ConstantPool srcPool, destPool;
    Map<String, String> classnames;
    TypeAnnotationsWriter writer;

    /**
     * The constant pools and the class name map are stored as given alongside the writer, and src
     * goes to the reader as the bytes to parse.
     */
    DelegatingVisitor(byte[] src, ConstantPool srcPool, ConstantPool
            destPool,
                      Map<String, String> map, TypeAnnotationsWriter writer) {
        super(src);
        this.srcPool = srcPool;
        this.destPool = destPool;
        this.classnames = map;
        this.writer = writer;
    }

    /* Forward each callback to the type annotations writer */
    @Override
    void visitOffset(int pos, int targetType, int offset) throws Exception {
        writer.writeOffsetTarget(targetType, offset);
    }

    @Override
    void visitCatch(int pos, int exceptionTableIndex) throws Exception {
        writer.writeCatchTarget(exceptionTableIndex);
    }

    @Override
    void visitTypePathStep(int pos, int typePathKind, int typeArgumentIndex) throws Exception {
        writer.writeTypePathStep(typePathKind, typeArgumentIndex);
    }

    @Override
    void visitFormalParameter(int pos, int index) throws Exception {
        writer.writeFormalParameterTarget(index);
    }

    @Override
    void visitTypeParameter(int pos, int targetType, int typeParameterIndex) throws Exception {
        writer.writeTypeParameterTarget(targetType, typeParameterIndex);
    }

    @Override
    void visitSuperType(int pos, int supertypeIndex) throws Exception {
        writer.writeSupertypeTarget(supertypeIndex);
    }

    @Override
    void visitThrows(int pos, int throwsTypeIndex) throws Exception {
        writer.writeThrowsTarget(throwsTypeIndex);
    }

    @Override
    void visitTypeArgument(int pos, int targetType, int offset, int typeArgumentIndex) throws Exception {
        writer.writeTypeArgumentTarget(targetType, offset, typeArgumentIndex);
    }

    @Override
    void visitTypeParameterBound(int pos, int targetType, int typeParameterIndex, int boundIndex) throws
            Exception {
        writer.writeTypeParameterBoundTarget(targetType, typeParameterIndex, boundIndex);
    }

    @Override
    void visitEmptyTarget(int pos, int targetType) throws Exception {
        writer.writeEmptyTarget(targetType);
    }

    @Override
    void visitLocalVariable(int pos, int targetType, int startPc,
                            int length, int index) throws Exception {
        writer.writeLocalVarTargetTable(startPc, length, index);
    }

    @Override
    int readLocalVariables(int pos, int targetType, int tableLength) throws
            Exception {
        // The table length must be written before super reads the table. Super calls
        // visitLocalVariable once per entry, and each of those calls appends a row after this
        // header.
        writer.writeLocalVarTarget(targetType, tableLength);
        return super.readLocalVariables(pos, targetType, tableLength);
    }

    @Override
    int readTypePathSteps(int pos, int pathLength) throws Exception {
        // This uses the same ordering as readLocalVariables: the path length comes before the
        // steps that super emits through visitTypePathStep.
        writer.writeTypePath(pathLength);
        return super.readTypePathSteps(pos, pathLength);
    }
}
