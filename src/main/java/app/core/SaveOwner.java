package app.core;

/**
 * What a SaveTask saves for.
 */
public interface SaveOwner {
}
