package app.core;

/**
 * The cache key of a model: the hash of the item it shows.
 */
public class ModelKey {
    private final int id;

    public ModelKey(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && ((ModelKey) other).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
