package app.core;

import java.util.Map;

class DelegatingVisitor extends TypeAnnotationReader {

    ConstantPool label, secondaryLabel;
    Map<String, String> attributes;
    TypeAnnotationsWriter handler;

    DelegatingVisitor(byte[] src, ConstantPool primaryConstant, ConstantPool
            secondaryConstant,
                      Map<String, String> map, TypeAnnotationsWriter bytecode) {
        super(src);
        this.label = primaryConstant;
        this.secondaryLabel = secondaryConstant;
        this.attributes = map;
        this.handler = bytecode;
    }

    /* Forward each callback into the opcode buffer */
    @Override
    void visitOffset(int anchor, int a, int b) throws Exception {
        handler.writeIndexedWord(a, b);
    }

    @Override
    void visitCatch(int a, int b) throws Exception {
        handler.writeTaggedWord(b);
    }

    @Override
    void visitNameValue(int nameIdx, int targetType, int method) throws Exception {
        handler.writeOpByte2(targetType, method);
    }

    @Override
    void visitFormalParameter(int a, int b) throws Exception {
        handler.writeLload(b);
    }

    @Override
    void visitTypeParameter(int a, int tpType, int tpIndex) throws Exception {
        handler.writeBytePair(tpType, tpIndex);
    }

    @Override
    void visitSuperType(int a, int superIndex) throws Exception {
        handler.writeBipush(superIndex);
    }

    @Override
    void visitThrows(int a, int exIndex) throws Exception {
        handler.writeFload(exIndex);
    }

    @Override
    void visitTypeArgument(int phase, int a, int b, int c) throws Exception {
        handler.writeOpWordByte(a, b, c);
    }

    @Override
    void visitTypeParameterBound(int phase, int a, int b, int c) throws
            Exception {
        handler.writeOpBytes3(a, b, c);
    }

    @Override
    void visitEmptyTarget(int a, int tpe) throws Exception {
        handler.writeByte2(tpe);
    }

    @Override
    void visitLocalVariable(int a, int b, int c,
                            int d, int e) throws Exception {
        handler.writeWords3(c, d, e);
    }

    @Override
    int readLocalVariables(int indent, int slotVar, int local) throws
            Exception {
        handler.writeOpWord(slotVar, local);
        return super.readLocalVariables(indent, slotVar, local);
    }

    @Override
    int readPairs(int indent, int pairs) throws Exception {
        handler.writeOp(pairs);
        return super.readPairs(indent, pairs);
    }
}
