package app.core;

/**
 * Makes the client's object pools.
 */
public class PoolFactory {
    public static ObjectPool create() {
        return new ObjectPool();
    }
}
