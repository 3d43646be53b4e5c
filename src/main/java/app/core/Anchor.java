package app.core;

/**
 * What a Tile is placed against.
 */
public interface Anchor {
}
