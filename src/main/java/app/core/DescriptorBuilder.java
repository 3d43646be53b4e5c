/*
 * Holds an access rule's three names, which are fixed at construction, along with a mutable list
 * of handlers and an optional order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * What an access rule is built from: its names, the handlers it allows and an optional order.
 */
public class DescriptorBuilder<T> {
    private final String identifier;
    private final String title;
    private final String label;
    /**
     * Starts empty, and duplicate handlers are not checked for.
     */
    private final List<Handler> items = new ArrayList<>();
    private Comparator<Context2> comparator;

    public DescriptorBuilder(String identifier, String title, String label) {
        this.identifier = identifier;
        this.title = title;
        this.label = label;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the live list, so callers add handlers through it.
     */
    public List<Handler> getItems() {
        return items;
    }

    /**
     * Null when the rule has no order.
     */
    public Comparator<Context2> getComparator() {
        return comparator;
    }
}
