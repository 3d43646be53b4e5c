package app.core;

import java.util.HashMap;
import java.util.Map;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.NotFoundException;

/**
 * Where the verifier looks classes up by name; javassist's ClassPool does the work.
 */
public class TypePool {
    final ClassPool pool;
    /** One ClassRef a class, so the verifier's identity comparisons hold. */
    private final Map<String, ClassRef> refs = new HashMap<>();

    public TypePool(ClassPool pool) {
        this.pool = pool;
    }

    /** Dotted names, "int" and "x.Y[]" forms are accepted. */
    public ClassRef lookup(String name) throws MissingSourceException {
        try {
            return wrap(pool.get(name));
        } catch (NotFoundException e) {
            throw new MissingSourceException(name);
        }
    }

    ClassRef wrap(CtClass type) {
        return type == null ? null : refs.computeIfAbsent(type.getName(), n -> new ClassRef(this, type));
    }
}
