package app.core;

/**
 * Holds the item that a BaseTask works on.
 */
public class Source<T> extends ValueHolder<T> {
}
