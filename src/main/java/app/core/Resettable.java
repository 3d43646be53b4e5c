package app.core;

/**
 * Something that holds state made anew when it is reset.
 */
public interface Resettable {
}
