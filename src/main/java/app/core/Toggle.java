package app.core;

/**
 * An on/off entry of a panel; the panel that holds it is its owner.
 */
public class Toggle extends BaseWidget {
    public static BaseNode getOwner(Toggle toggle) {
        return (BaseNode) toggle.getParent();
    }
}
