package app.core;

/**
 * The box an element takes on the screen.
 */
public class Position2D extends Viewport {
    public Position2D(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}
