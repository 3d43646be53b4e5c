/*
 * Keeps two global lists of tracked identifiers, pending and active, which every caller shares
 * through static methods. Adding does not check for duplicates, and List.remove drops only the
 * first equal element, so an identifier added twice is still present after one removal.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TrackingRegistry
{
    private static List<Object> pendingIds = new ArrayList<Object>();
    private static List<Object> activeIds = new ArrayList<Object>();

    public static void removeActive(Tracked tracked)
    {
        activeIds.remove(tracked.getIdentifier());
    }

    public static boolean isActive(Tracked tracked)
    {
        return activeIds.contains(tracked.getIdentifier());
    }

    public static void addActive(Tracked tracked)
    {
        activeIds.add(tracked.getIdentifier());
    }

    public static void addPending(Tracked tracked)
    {
        pendingIds.add(tracked.getIdentifier());
    }

    public static boolean isPending(Tracked tracked)
    {
        return pendingIds.contains(tracked.getIdentifier());
    }

    public static void removePending(Tracked tracked)
    {
        pendingIds.remove(tracked.getIdentifier());
    }
}
