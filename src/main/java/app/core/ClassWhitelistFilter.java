/*
 * Decides whether an item passes by testing its id against a list of classes copied from a
 * FilterConfig at construction. The config's mode decides whether a match admits or rejects the
 * item. The class also holds a change listener and a static int array, which the static
 * initializer fills with a one-element array.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter that accepts items by matching their class against a whitelist or blacklist.
 */
public class ClassWhitelistFilter extends AbstractEntry {
    private final List<Class<?>> allowedClasses = new ArrayList<>();

    @Override
    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    private ChangeListener listener;

    @Override
    public ChangeListener getListener() {
        return listener;
    }

    private final FilterMode filterMode;

    public ClassWhitelistFilter(FilterConfig config) {
        super(config);
        allowedClasses.addAll(config.getClasses());
        filterMode = config.getMode();
    }

    public static FilterConfig fromSource(RequestBuilder<?> requestBuilder) {
        return new FilterConfig(requestBuilder, null);
    }

    @Override
    public boolean accepts(ItemRecord item, ItemId id) {
        if (filterMode == FilterMode.WHITELIST) {
            // Whitelist mode admits an item only when at least one listed class satisfies
            // id.supports, so an empty list rejects every item. The other mode is the inverse and
            // admits everything when the list is empty.
            return allowedClasses.stream().anyMatch(id::supports);
        } else {
            return allowedClasses.stream().noneMatch(id::supports);
        }
    }

    private static int[] cacheArray;

    static {
        if (ClassWhitelistFilter.getCacheArray() == null) {
            ClassWhitelistFilter.setCacheArray(new int[1]);
        }
    }

    public static int[] getCacheArray() {
        return cacheArray;
    }

    public static void setCacheArray(int[] cacheArray) {
        ClassWhitelistFilter.cacheArray = cacheArray;
    }
}
