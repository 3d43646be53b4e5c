package app.core;

/**
 * A boolean setting that a switch writes.
 */
public interface ToggleTarget {
    void setValue(boolean value);
}
