package app.core;

/** OFF leaves yaw and keys alone; NORMAL faces the controlled yaw, REVERSE away from the movement, both with the keys remapped. */
public enum RotationModes implements RotationMode {
    OFF, NORMAL, REVERSE
}
