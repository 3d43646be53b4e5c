package app.core;

/**
 * Mouse button of a pointer click.
 */
public enum Button {
    LEFT_CLICK,
    RIGHT_CLICK,
    MIDDLE_CLICK
}
