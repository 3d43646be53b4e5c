package app.core;

/**
 * What a click lands on, and the owner it belongs to: the owner that is active for the click
 * (ClickListener, OwnerClickFilter).
 */
public class ClickTarget {
    private final Object owner;

    public ClickTarget(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getActive() {
        return owner;
    }
}
