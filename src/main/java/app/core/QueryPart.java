package app.core;

/**
 * One part of a query Item, holding a value of type T.
 */
public interface QueryPart<T> {
}
