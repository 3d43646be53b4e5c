package app.core;

/** Stand-in for the game's cached world reference; the stand-in's world is always the current one. */
public class WorldCache {
    public static void refresh() {
    }
}
