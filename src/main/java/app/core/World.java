package app.core;

/**
 * The panel that holds the entity boxes: a widget attached to it is drawn in it.
 */
public class World extends Panel {
}
