package app.core;

import java.util.Comparator;
import java.util.List;

/**
 * A rule over items: its names, the handlers it allows, how it orders item contexts, and whether
 * a request passes it.
 */
public interface AccessDescriptor {
    String getTitle();

    String getLabel();

    String getIdentifier();

    List<Handler> getItems();

    Comparator<Context2> getComparator();

    boolean canAccess(AccessRequest request);
}
