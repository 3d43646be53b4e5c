/*
 * Holds an object pool created by PoolFactory at construction.
 */
package app.core;

public class PoolHolder implements Resettable {

    private ObjectPool pool;

    public PoolHolder() {
        pool = PoolFactory.create();
    }

}
