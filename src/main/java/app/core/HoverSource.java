package app.core;

/**
 * A widget whose hover counts only on its inner shape: a HitTester consumes hover on the rest.
 */
public class HoverSource {
    private final Widget2 widget;

    public HoverSource(Widget2 widget) {
        this.widget = widget;
    }

    public Widget2 getWidget() {
        return widget;
    }
}
