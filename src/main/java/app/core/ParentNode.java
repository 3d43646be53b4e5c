package app.core;

/**
 * A node that holds other widgets (a screen or a panel of one): its layout, if set, places the
 * children each update.
 */
public class ParentNode extends BaseNode {
    private ContainerLayout layout;

    public void setLayout(ContainerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void positionChildren() {
        if (layout != null) {
            layout.layout();
        }
    }
}
