package app.core;

/**
 * A setting that conditions read: its current value, and the entries to tell when it changes.
 */
public interface Key {
    Object getValue();

    void attachTo(Entry<?, ?>... listeners);
}
