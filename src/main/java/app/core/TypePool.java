package app.core;

import javassist.ClassPool;
import javassist.NotFoundException;

/**
 * Where the verifier looks classes up by name; javassist's ClassPool does the work.
 */
public class TypePool {
    final ClassPool pool;

    public TypePool(ClassPool pool) {
        this.pool = pool;
    }

    /** Dotted names, "int" and "x.Y[]" forms are accepted. */
    public ClassRef lookup(String name) throws MissingSourceException {
        try {
            return new ClassRef(this, pool.get(name));
        } catch (NotFoundException e) {
            throw new MissingSourceException(name);
        }
    }
}
