package app.core;

/**
 * A pointer click as the widgets get it: where it happened and which button.
 */
public class ClickEvent {
    private final double x;
    private final double y;
    private final Button action;

    public ClickEvent(double x, double y, Button action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Button getAction() {
        return action;
    }
}
