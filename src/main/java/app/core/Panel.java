package app.core;

/**
 * A node that holds other widgets (a screen, or a panel of one): its layout, if set, places the
 * children on each update. A click activates it unless it or its parent is disabled.
 */
public class Panel extends BaseNode {
    private ContainerLayout layout;

    public Panel() {
        setFocusable(true);
    }

    public void setLayout(ContainerLayout layout) {
        this.layout = layout;
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    public static Panel getParent(Panel panel) {
        return (Panel) panel.getParent();
    }

    public static void activate(Panel panel) {
        panel.setFocused(true);
    }

    public void updateLayout() {
        positionChildren();
    }

    /**
     * Sizes the panel to what its layout holds.
     */
    public void updateBounds() {
        if (layout != null) {
            layout.resizeToContent();
        }
    }

    @Override
    public void positionChildren() {
        if (layout != null) {
            layout.layout();
        }
    }
}
