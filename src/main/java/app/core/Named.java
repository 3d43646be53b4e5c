package app.core;

/**
 * A key with its value.
 */
public interface Named {
    String getKey();

    String getValue();
}
