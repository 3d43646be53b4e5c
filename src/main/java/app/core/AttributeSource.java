package app.core;

/**
 * What holds the attributes of a code attribute, found by name.
 */
interface AttributeSource {
    /** The attribute of that name, or null when there is none. */
    ClassAttribute getAttribute(String name);

    /** A reader over the bytes of the Code attribute held here. */
    default CodeReader getReader() {
        return new CodeReader(getAttribute("Code").getData());
    }
}
