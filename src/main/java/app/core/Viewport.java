package app.core;

import java.awt.Point;

/**
 * A rectangle of the screen: where a widget or one of its parts is.
 */
public class Viewport {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public Viewport(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /** Whether the mouse lies within radius of cx, cy. */
    public boolean isMouseOver(double cx, double cy, float radius) {
        double dx = Input.getMouseX() - cx;
        double dy = Input.getMouseY() - cy;
        return dx * dx + dy * dy <= radius * radius;
    }

    public boolean contains(double px, double py) {
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    public boolean contains(Point point) {
        return contains(point.getX(), point.getY());
    }
}
