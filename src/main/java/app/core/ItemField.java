package app.core;

/**
 * The item field a filter sorts by.
 */
public enum ItemField {
    ITEM_NAME
}
