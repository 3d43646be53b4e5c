/*
 * Each query forwards to the wrapped CtClass. Results that are types go back through the owning
 * TypePool's wrap, and javassist's checked NotFoundException is rethrown as MissingSourceException
 * with its message.
 */
package app.core;

import javassist.CtClass;
import javassist.NotFoundException;

/**
 * A class (or array or primitive type) looked up in a TypePool; javassist's CtClass does the work.
 */
public class ClassRef {
    /**
     * The pool that made this reference; getComponentType and getSuperclass wrap their results
     * through it.
     */
    final TypePool pool;
    final CtClass type;

    ClassRef(TypePool pool, CtClass type) {
        this.pool = pool;
        this.type = type;
    }

    public TypePool getPool() {
        return pool;
    }

    public String getName() {
        return type.getName();
    }

    public boolean isArray() {
        return type.isArray();
    }

    public boolean isPrimitive() {
        return type.isPrimitive();
    }

    public ClassRef getComponentType() throws MissingSourceException {
        try {
            return pool.wrap(type.getComponentType());
        } catch (NotFoundException e) {
            throw new MissingSourceException(e.getMessage());
        }
    }

    /** Null for java.lang.Object, interfaces' roots and primitives. */
    public ClassRef getSuperclass() throws MissingSourceException {
        try {
            return pool.wrap(type.getSuperclass());
        } catch (NotFoundException e) {
            throw new MissingSourceException(e.getMessage());
        }
    }

    public boolean isSubclassOf(ClassRef other) throws MissingSourceException {
        try {
            // CtClass.subtypeOf also counts the same class and implemented interfaces, so a ref is
            // a subclass of itself.
            return type.subtypeOf(other.type);
        } catch (NotFoundException e) {
            throw new MissingSourceException(e.getMessage());
        }
    }
}
