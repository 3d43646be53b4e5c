package app.core;

/**
 * A link of a singly linked chain of keyed entries.
 */
final class ChainLink {
    final Object key;
    ChainLink next;

    ChainLink(Object key, ChainLink next) {
        this.key = key;
        this.next = next;
    }
}
