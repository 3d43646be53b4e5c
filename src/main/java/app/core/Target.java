package app.core;

/**
 * What a filter (or a path search) is aimed at: a widget; the target equals its widget.
 */
class Target {
    private final BaseWidget widget;

    Target(BaseWidget widget) {
        this.widget = widget;
    }

    public BaseWidget toWidget() {
        return widget;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other == widget;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(widget);
    }
}
