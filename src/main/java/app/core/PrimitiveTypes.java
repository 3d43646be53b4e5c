package app.core;

/**
 * The shared basic verifier types.
 */
final class PrimitiveTypes {
    private PrimitiveTypes() {
    }

    static final TypeKind TOP = new TypeKind("*top*", 0, '_');
    static final TypeKind INT = new TypeKind("int", 1, 'I');
    static final TypeKind FLOAT = new TypeKind("float", 2, 'F');
    static final TypeKind DOUBLE = new TypeKind("double", 3, 'D');
    static final TypeKind LONG = new TypeKind("long", 4, 'J');
    static final TypeKind OBJECT = new TypeKind("java.lang.Object", 7, 'L');
}
