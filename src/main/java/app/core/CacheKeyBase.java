package app.core;

/**
 * A key of a member cache: the class it was looked up from and the method it stands for.
 */
public abstract class CacheKeyBase {
    protected final ClassRef origin;
    protected final MethodNode ref;

    protected CacheKeyBase(ClassRef origin, MethodNode ref) {
        this.origin = origin;
        this.ref = ref;
    }

    public abstract String getName();
}
