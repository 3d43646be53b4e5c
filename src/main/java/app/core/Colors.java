package app.core;

/**
 * A group of built-in item handlers, set up when HandlerRegistry loads; none are known, so init()
 * registers nothing.
 */
final class Colors {
    static void init() {
    }
}
