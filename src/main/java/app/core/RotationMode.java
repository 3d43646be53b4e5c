package app.core;

/** How a player controller turns the player while an entity controls its rotation (one of RotationModes). */
public interface RotationMode {
}
