package app.core;

/**
 * Where a painted style is placed; a style takes it without using it.
 */
public class Placement {
}
