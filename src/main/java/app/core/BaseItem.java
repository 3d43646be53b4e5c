package app.core;

/**
 * A square node: the constructor sizes the widget, setSize(double) its bounds.
 */
public abstract class BaseItem extends BaseNode {
    public BaseItem(double size) {
        setWidth(size);
        setHeight(size);
    }

    public void setSize(double size) {
        setSize(size, size);
    }
}
