package app.core;

/**
 * A pool of reusable objects.
 */
public class ObjectPool {
}
