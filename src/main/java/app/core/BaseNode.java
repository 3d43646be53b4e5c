package app.core;

import java.awt.Color;
import java.util.List;

/**
 * A node of a screen: a widget drawn at its bounds size (which may differ from the size it takes
 * in a layout), with a base colour, interaction flags and text shapes laid out in a row inside it.
 */
public abstract class BaseNode extends BaseWidget {
    private double boundsWidth;
    private double boundsHeight;
    /**
     * Height drawn instead of the bounds height when a node is drawn collapsed.
     */
    double collapsedHeight;
    /**
     * Height drawn while hovered.
     */
    double hoverHeight;
    private Color baseColor = Theme.PANEL_BASE;
    private BaseWidget target;
    private final NodeFlags flags = new NodeFlags();

    public double getBoundsWidth() {
        return boundsWidth;
    }

    public double getBoundsHeight() {
        return boundsHeight;
    }

    public double getCurrentWidth() {
        return boundsWidth;
    }

    public double getCurrentHeight() {
        return boundsHeight;
    }

    public double getBaseHeight() {
        return boundsHeight;
    }

    public void setSize(double width, double height) {
        boundsWidth = width;
        boundsHeight = height;
    }

    public void resize(double newSize) {
        boundsWidth = newSize;
    }

    public Color getBaseColor() {
        return baseColor;
    }

    public void setBaseColor(Color baseColor) {
        this.baseColor = baseColor;
    }

    public Color getFillColor() {
        return baseColor;
    }

    public BaseWidget getParentNode() {
        return getParent();
    }

    public BaseWidget getTarget() {
        return target;
    }

    /**
     * Corner style of the panel drawn for the node: 15 rounds all four corners.
     */
    public int getStyle() {
        return 15;
    }

    public NodeFlags getFlags() {
        return flags;
    }

    public ScaledFont getFont(double scale) {
        return new ScaledFont(scale);
    }

    public void addShapes(TextShape... shapes) {
        for (TextShape shape : shapes) {
            addChild(shape);
        }
    }

    /**
     * Appends the children of every widget in the list from index start on, so the list ends with
     * all their descendants, breadth first.
     */
    public List<BaseWidget> collectChildren(List<BaseWidget> widgets, int start) {
        for (int i = start; i < widgets.size(); i++) {
            widgets.addAll(widgets.get(i).getChildWidgets());
        }
        return widgets;
    }

    /**
     * Places the text shapes left to right from the node's corner.
     */
    public void positionChildren() {
        double offset = 0;
        for (BaseWidget child : getChildWidgets()) {
            child.setX(getX() + offset);
            child.setY(getY());
            offset += child.getWidth();
        }
    }

    @Override
    public void update() {
        positionChildren();
        onUpdate();
    }

    @Override
    public void draw() {
        draw(isHovered());
    }

    public void draw(boolean hovered) {
    }

    public void onUpdate() {
    }

    @Override
    public void handleEvent(ClickEvent event) {
        onEvent(event);
    }

    public void onEvent(ClickEvent event) {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onInit() {
    }

    public void onReset() {
    }

    public void reset() {
    }

    public void setParent(ClickEvent parent) {
    }

    public void finish() {
    }

    public void refresh() {
    }
}
