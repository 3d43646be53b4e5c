package app.core;

/**
 * A panel whose hover is its own area: a PointFilter consumes hover outside it.
 */
public class HoverPanel extends Panel {
    public Viewport getArea() {
        return getBounds();
    }
}
