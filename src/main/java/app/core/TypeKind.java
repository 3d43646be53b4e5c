package app.core;

import java.util.Set;

/**
 * A basic (non-reference) verifier type: top, int, float, double, ... Each kind is one shared
 * object, so kinds compare by identity.
 */
public class TypeKind extends VerifierType {
    private final String name;
    private final int tag;
    private final char code;

    TypeKind(String name, int tag, char code) {
        this.name = name;
        this.tag = tag;
        this.code = code;
    }

    /** The descriptor character of a kind, e.g. 'I' for int. */
    static char codeOf(TypeKind kind) {
        return kind.code;
    }

    @Override
    public int getTypeTag() {
        return tag;
    }

    @Override
    public int findIndex(ConstantPool constantPool) {
        return 0;
    }

    @Override
    public boolean is2WordType() {
        return code == 'D' || code == 'J';
    }

    @Override
    public TypeKind getKind() {
        return this;
    }

    @Override
    public boolean isAssignableFrom(VerifierType other) {
        return this == other;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    String describe(Set<VerifierType> visited) {
        return name;
    }

    /** dims 0 gives this kind, a positive dims its array type; top stays top. */
    @Override
    public VerifierType getArrayType(int dims) throws MissingSourceException {
        if (this == PrimitiveTypes.TOP || dims == 0)
            return this;
        if (dims < 0)
            throw new MissingSourceException("no " + dims + " dimensional array type: " + name);
        return new ObjectType("[".repeat(dims) + code);
    }

    @Override
    public void setType(String typeName, TypePool pool) throws BadBytecodeException {
        throw new BadBytecodeException("conflict: " + name + " and " + typeName);
    }
}
