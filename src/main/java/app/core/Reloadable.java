package app.core;

/**
 * What a ReloadTask reloads for.
 */
public interface Reloadable {
}
