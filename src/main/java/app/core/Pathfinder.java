package app.core;

/**
 * What an entity box finds its way with.
 */
public class Pathfinder {
}
