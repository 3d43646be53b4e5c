package app.core;

/**
 * Binds a widget to its parent widget: a subclass works out in layout() where the widget goes
 * (setX/setY) and applyPosition() moves it there.
 */
public class Widget {
    private final BaseWidget parentWidget;
    private final BaseWidget widget;
    private double x;
    private double y;

    public Widget(BaseWidget parentWidget, BaseWidget widget) {
        this.parentWidget = parentWidget;
        this.widget = widget;
    }

    public BaseWidget getParentWidget() {
        return parentWidget;
    }

    public BaseWidget getWidget() {
        return widget;
    }

    /**
     * This binding is the active click target while its widget holds the client's focus.
     */
    public ClickTarget getClickTarget() {
        return new ClickTarget(Client.focused == widget ? this : null);
    }

    public double getWidth() {
        return widget.getWidth();
    }

    public double getHeight() {
        return widget.getHeight();
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void applyPosition() {
        widget.setX(x);
        widget.setY(y);
    }

    public void layout() {
    }
}
