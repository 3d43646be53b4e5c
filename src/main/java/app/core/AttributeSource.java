package app.core;

/**
 * What holds the attributes of a code attribute, found by name.
 */
interface AttributeSource {
    /** The attribute of that name, or null when there is none. */
    ClassAttribute getAttribute(String name);
}
