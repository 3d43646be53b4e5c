package app.core;

/**
 * Settings kept in the settings file: load() completes them after reading, save() takes the live
 * values before writing.
 */
public interface Persistable {
    void load();

    void save();
}
