package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A handler's request with a class list and whether that list is a whitelist.
 */
public class FilterConfig extends RequestBuilder<FilterConfig> {
    private final List<Class<?>> classes = new ArrayList<>();
    private final FilterMode mode;

    public FilterConfig(RequestBuilder<?> source, FilterMode mode) {
        super(source);
        this.mode = mode;
    }

    public List<Class<?>> getClasses() {
        return classes;
    }

    public FilterMode getMode() {
        return mode;
    }
}
