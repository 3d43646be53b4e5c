package app.core;

/**
 * Told when a handler's settings change.
 */
public interface ChangeListener {
}
