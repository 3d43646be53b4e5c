package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The nodes attached so far, in order.
 */
public enum NodeRegistry {
    INSTANCE;

    private final List<TutorialNode> nodes = new CopyOnWriteArrayList<>();

    public void add(TutorialNode node) {
        nodes.add(node);
    }
}
