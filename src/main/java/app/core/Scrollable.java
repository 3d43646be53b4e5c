package app.core;

/**
 * A movable panel whose content scrolls; it belongs to an owner widget.
 */
public class Scrollable extends Draggable {
    private double scroll;

    public void resetScroll() {
        scroll = 0;
    }

    public Widget2 getOwner() {
        return getParent();
    }
}
