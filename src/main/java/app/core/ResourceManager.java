package app.core;

/**
 * The client's resources, reloaded on demand (ReloadTask).
 */
public interface ResourceManager {
    void reload();
}
