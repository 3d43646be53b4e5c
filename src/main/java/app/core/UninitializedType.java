/*
 * Verifier type of an object allocated but not yet constructed. Most queries pass straight to the
 * wrapped type, but this one always reports itself uninitialized and one word wide, and it refuses
 * any nonzero array dimension.
 */
package app.core;

import java.util.Set;

/**
 * A type variable over an object not yet initialized; it stands for that object until its
 * constructor is called.
 */
class UninitializedType extends AbstractReferenceType {
    /**
     * Not final because accept may replace it with TOP after a failed merge; every later forwarded
     * call then answers for TOP.
     */
    private VerifierType type;

    UninitializedType(IndexedObjectType type) {
        this.type = type;
    }

    @Override
    public void accept(VerifierType other) {
        // Merging with anything but the same uninitialized object gives top.
        if (!other.isAssignableFrom(type))
            type = PrimitiveTypes.TOP;
    }

    @Override
    public int getTypeTag() {
        return type.getTypeTag();
    }

    @Override
    public int findIndex(ConstantPool constantPool) {
        return type.findIndex(constantPool);
    }

    @Override
    public boolean is2WordType() {
        return false;
    }

    @Override
    public TypeKind getKind() {
        return type.getKind();
    }

    @Override
    public boolean isUninit() {
        return true;
    }

    @Override
    public String getName() {
        return type.getName();
    }

    @Override
    String describe(Set<VerifierType> visited) {
        return type.describe(visited);
    }

    @Override
    public VerifierType getArrayType(int dims) throws MissingSourceException {
        if (dims == 0)
            return this;
        throw new MissingSourceException("no array of an uninitialized type: " + getName());
    }

    @Override
    public void setType(String typeName, TypePool pool) throws BadBytecodeException {
        type.setType(typeName, pool);
    }

    /**
     * The constructor call goes to the wrapped type, which may already be TOP after a merge.
     */
    @Override
    public void constructorCalled(int offset) {
        type.constructorCalled(offset);
    }
}
