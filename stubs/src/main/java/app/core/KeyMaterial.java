package app.core;

/**
 * Stand-in for the helper that derives the keys of the client's hidden constants. The real
 * derivation is not part of this tree: this one gives a fixed all-zero key, so the classes that
 * use it load while their hidden values stay unknown.
 */
public final class KeyMaterial {
    public static KeyMaterial create(long first, long second, Object context) {
        return new KeyMaterial();
    }

    public long derive(long seed) {
        return 0L;
    }
}
