package app.core;

/**
 * The panel that holds a group of check boxes.
 */
public class GroupOwner {
}
