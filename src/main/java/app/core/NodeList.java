package app.core;

/**
 * A specialized list node implementation that acts as both a node and a list.
 */
class NodeList extends ChainNode {
    /**
     * Head node of the list.
     */
    private ChainNode head;

    /**
     * Tail node of the list.
     */
    private ChainNode tail;

    /**
     * Cursor pointing to the current insertion point.
     */
    private ChainNode cursor;

    /**
     * Creates a new node list with the specified specification.
     *
     * @param spec The node specification.
     */
    NodeList(NodeSpec spec) {
        super(spec);

        this.head = this;
        this.tail = this;
        this.cursor = this;

        this.tail.next = this;
    }

    /**
     * Appends a node to the end of the list.
     *
     * @param node The node to append.
     */
    void append(ChainNode node) {
        node.next = this;
        this.tail.next = node;
        this.tail = node;
    }

    /**
     * Inserts a node after the head node and makes it the new head.
     *
     * @param node The node to insert.
     */
    void insert(ChainNode node) {
        node.next = this.head.next;
        this.head.next = node;
        if (this.head == this.cursor) {
            this.cursor = node;
            if (this.head == this.tail)
                this.tail = node;
        }
        this.head = node;
    }

    /**
     * Inserts a node after the cursor and moves the cursor to it.
     *
     * @param node The node to insert.
     */
    void insertAtCursor(ChainNode node) {
        node.next = this.cursor.next;
        this.cursor.next = node;
        if (this.cursor == this.tail)
            this.tail = node;
        this.cursor = node;
    }

    /**
     * Calculates the distance between two nodes in the list.
     *
     * @param from The starting node.
     * @param to   The ending node.
     * @return The number of nodes between the two specified nodes.
     */
    static int distance(ChainNode from, ChainNode to) {
        int size = 0;
        while (from != to) {
            ++size;
            from = from.next;
        }
        return size;
    }

    /**
     * Gets the head node of the list.
     *
     * @return The head node.
     */
    ChainNode getHeadNode() {
        return this.head;
    }

    /**
     * Gets the tail node of the list.
     *
     * @return The tail node.
     */
    ChainNode getTail() {
        return this.tail;
    }

    ChainNode self() {
        return this;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    protected void appendTo(StringBuilder builder) {

    }

    ChainNode getHead() {
        return this.head;
    }

    ChainNode getCursor() {
        return this.cursor;
    }

    ChainNode getCursorNode() {
        return this.cursor;
    }

}
