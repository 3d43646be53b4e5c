package app.core;

/**
 * A widget whose hover counts only on its inner shape: a HitTester consumes hover on the rest.
 */
public class HoverSource {
    private final BaseWidget widget;

    public HoverSource(BaseWidget widget) {
        this.widget = widget;
    }

    public BaseWidget getWidget() {
        return widget;
    }
}
