package app.core;

/**
 * A pointer click as the widgets get it: where it happened and which button.
 */
public class Event2 {
    private final double x;
    private final double y;
    private final Button action;

    public Event2(double x, double y, Button action) {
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
