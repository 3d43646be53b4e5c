/*
 * Keeps instruction nodes linked through their previous and next fields. add, insertBefore,
 * insertAfter and remove each update first, last and size, and each also drops cache. buildCache
 * walks from first and numbers the nodes 0 to size-1, and accept replays them in that same order.
 */
package app.core;

/**
 * A doubly linked list of instruction nodes.
 */
class InsnList {
    private AbstractInsnNode first;
    private AbstractInsnNode last;
    private int size;
    /**
     * Every change to the list sets this to null. buildCache returns a fresh array but does not
     * store it here.
     */
    AbstractInsnNode[] cache;

    int size() {
        return size;
    }

    AbstractInsnNode getFirst() {
        return first;
    }

    AbstractInsnNode getLast() {
        return last;
    }

    /** Numbers the nodes in order and returns them as an array. */
    AbstractInsnNode[] buildCache() {
        // The array is sized from the size counter, so the links and the count must agree: if the
        // list has more nodes than size, the walk overruns the array, and if it has fewer, the
        // array ends in nulls.
        AbstractInsnNode[] nodes = new AbstractInsnNode[size];
        int i = 0;
        for (AbstractInsnNode node = first; node != null; node = node.next) {
            nodes[i] = node;
            node.index = i++;
        }
        return nodes;
    }

    void add(AbstractInsnNode node) {
        node.previous = last;
        node.next = null;
        if (last == null)
            first = node;
        else
            last.next = node;
        last = node;
        size++;
        cache = null;
    }

    void insertBefore(AbstractInsnNode at, AbstractInsnNode node) {
        node.previous = at.previous;
        node.next = at;
        if (at.previous == null)
            first = node;
        else
            at.previous.next = node;
        at.previous = node;
        size++;
        cache = null;
    }

    void insertAfter(AbstractInsnNode at, AbstractInsnNode node) {
        node.previous = at;
        node.next = at.next;
        if (at.next == null)
            last = node;
        else
            at.next.previous = node;
        at.next = node;
        size++;
        cache = null;
    }

    /**
     * The node must be in this list, because its neighbours decide whether first or last moves.
     * Its links and index are cleared so it can be linked in again.
     */
    void remove(AbstractInsnNode node) {
        if (node.previous == null)
            first = node.next;
        else
            node.previous.next = node.next;
        if (node.next == null)
            last = node.previous;
        else
            node.next.previous = node.previous;
        node.previous = null;
        node.next = null;
        node.index = -1;
        size--;
        cache = null;
    }

    void set(AbstractInsnNode old, AbstractInsnNode node) {
        // Inserting before removing keeps old's links valid for finding the spot, and the index is
        // copied before remove resets old.index to -1. For A, B, C with B at index 1, set(B, X)
        // gives A, X, C with X at index 1.
        insertAfter(old, node);
        node.index = old.index;
        remove(old);
    }

    /** Replays every node into the visitor, first to last. */
    void accept(RenderContext context) {
        for (AbstractInsnNode node = first; node != null; node = node.next)
            node.accept(context);
    }
}
