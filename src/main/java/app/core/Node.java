package app.core;

/**
 * One step of a path: the block position it stands on.
 */
class Node {
    final Request position;

    Node(Request position) {
        this.position = position;
    }
}
