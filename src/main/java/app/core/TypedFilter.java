package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A filter over widgets of one type that also takes values of type T: by default a widget passes
 * through as a one-element list.
 */
abstract class TypedFilter<T> {
    private final Class type;

    TypedFilter(Class type) {
        this.type = type;
    }

    public Class getType() {
        return type;
    }

    public abstract boolean accept(T value);

    public ArrayList<BaseWidget> filter(BaseWidget widget) {
        return new ArrayList<BaseWidget>(Arrays.asList(widget));
    }
}
