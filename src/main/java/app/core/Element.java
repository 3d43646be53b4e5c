package app.core;

/**
 * One name = value pair of an annotation; the name is an index into the annotation's pool.
 */
class Element {
    int nameIndex;
    ElementValue value;
}
