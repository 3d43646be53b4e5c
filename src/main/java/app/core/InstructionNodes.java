package app.core;

/**
 * A doubly linked list of instruction nodes.
 */
class InstructionNodes {
    private ListNode first;
    private ListNode last;
    private int size;
    ListNode[] cache;

    int size() {
        return size;
    }

    ListNode getFirst() {
        return first;
    }

    ListNode getLast() {
        return last;
    }

    /** Numbers the nodes in order and returns them as an array. */
    ListNode[] buildCache() {
        ListNode[] nodes = new ListNode[size];
        int i = 0;
        for (ListNode node = first; node != null; node = node.next) {
            nodes[i] = node;
            node.index = i++;
        }
        return nodes;
    }

    void add(ListNode node) {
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

    void insertBefore(ListNode at, ListNode node) {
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

    void insertAfter(ListNode at, ListNode node) {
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

    void remove(ListNode node) {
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

    void set(ListNode old, ListNode node) {
        insertAfter(old, node);
        node.index = old.index;
        remove(old);
    }

    /** Replays every node into the visitor, first to last. */
    void accept(RenderContext context) {
        for (ListNode node = first; node != null; node = node.next)
            node.accept(context);
    }
}
