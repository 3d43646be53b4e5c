package app.core;

/**
 * A token read from source; each kind prints as it is written.
 */
public abstract class Token {
}
