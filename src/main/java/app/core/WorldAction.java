package app.core;

/**
 * Change of the user ids in the client's world.
 */
public enum WorldAction {
    ADD, CHANGED_WORLD
}
