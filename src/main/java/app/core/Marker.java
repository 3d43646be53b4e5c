package app.core;

/**
 * Marker interface.
 */
public interface Marker {
    // This is a marker interface with no methods
}
