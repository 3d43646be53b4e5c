package app.core;

/**
 * A cache key identified by the owner name and descriptor of its method.
 */
public final class CacheKey extends CacheKeyBase {

    /**
     * Cached key for this reference.
     */
    protected String cachedKey = null;

    /**
     * Constructs a new {@link CacheKey}.
     *
     * @param method The cached method.
     * @param origin The class it was looked up from.
     */
    CacheKey(MethodNode method, ClassRef origin) {
        super(origin, method);
    }

    /**
     * @return The key for this reference, built lazily from the owner name
     * and the descriptor produced by {@link TypeDescriptors#toDescriptor}.
     */
    final String getKey() {
        return cachedKey == null ? (cachedKey = ref.getOwnerName() + TypeDescriptors.toDescriptor(ref.getSignature())) : cachedKey;
    }

    /**
     * @return A hash code for this cache key, generated based on the combined key from {@link #getKey()}.
     */
    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    /**
     * Compares this object with the specified object for equality.
     *
     * @param obj The object to compare.
     * @return {@code true} if the objects are equivalent, based on the same class and method key.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CacheKey)) {
            return false;
        }
        return ((CacheKey) obj).getKey().equals(getKey());
    }

    /**
     * Get the name.
     *
     * @return The name of the class owner associated with this reference.
     */
    @Override
    public String getName() {
        return ref.getOwnerName();
    }
}
