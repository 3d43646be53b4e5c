package app.core;

/**
 * The edge through which a sorted entry was reached.
 */
class TypeEdge {
}
