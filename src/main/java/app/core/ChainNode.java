package app.core;

/**
 * A node of a singly linked chain that closes on its list; it describes itself by name, count
 * and description.
 */
abstract class ChainNode {
    final NodeSpec spec;
    ChainNode next;

    ChainNode(NodeSpec spec) {
        this.spec = spec;
    }

    public abstract int getCount();

    public abstract String getDescription();

    public abstract String getName();

    protected abstract void appendTo(StringBuilder builder);
}
