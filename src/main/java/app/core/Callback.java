package app.core;

/**
 * What a binding reports to when it is bound.
 */
public interface Callback {
}
