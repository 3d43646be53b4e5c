package app.core;

/**
 * One node of an instruction list: its opcode (-1 for nodes that are no instruction),
 * its neighbours and its index, valid once the list has built its cache.
 */
public abstract class AbstractInsnNode {
    protected int opcode;
    AbstractInsnNode previous;
    AbstractInsnNode next;
    int index;

    protected AbstractInsnNode(int opcode) {
        this.opcode = opcode;
        this.index = -1;
    }

    /** Replays this node into the visitor. */
    public abstract void accept(RenderContext context);

    /** Replays what a node carries besides its operands; the nodes here carry nothing more. */
    protected void acceptExtras(RenderContext context) {
    }
}
