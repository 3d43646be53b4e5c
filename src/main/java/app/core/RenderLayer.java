package app.core;

/**
 * Where a queued request is drawn: with the client's shapes, or inside the game's own item pass.
 */
public enum RenderLayer {
    DEFAULT,
    MINECRAFT
}
