package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Vector;

/**
 * The client's path search: the positions it has visited so far.
 */
class Pathing {
    private final Collection<Request> visited = new HashSet<>();

    static Collection<Request> getVisited(Pathing pathing) {
        return pathing.visited;
    }

    /**
     * Puts a node for each listed position not yet visited into nodes, from row on, and marks it
     * visited; gives how many were put.
     */
    static int collect(Pathing pathing, Target target, ArrayList positions, FloatAttributeHolder entity, Context world, Vector<Node> nodes, int row) {
        int count = 0;
        for (Object position : positions) {
            if (pathing.visited.add((Request) position)) nodes.add(row + count++, new Node((Request) position));
        }
        return count;
    }
}
