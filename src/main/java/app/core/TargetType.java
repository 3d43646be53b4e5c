package app.core;

/**
 * What a position ping points at.
 */
public enum TargetType {
    POSITION, PLAYER
}
