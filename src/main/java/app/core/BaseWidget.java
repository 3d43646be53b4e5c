package app.core;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the client's widgets: a box (x, y, width, height) with visibility, hover and focus state,
 * child widgets and the hit filters that receive its pointer input. Subclasses draw in draw() or
 * render(); the screen calls frame() once per frame and passes pointer input to mouseMoved and
 * mouseClicked.
 */
public abstract class BaseWidget {
    private double x;
    private double y;
    private double width;
    private double height;
    private boolean visible = true;
    private boolean hovered;
    private boolean focusable;
    private boolean focused;
    private boolean enabled = true;
    private boolean backgroundEnabled;
    private Color color;
    private BaseWidget parent;
    private final List<BaseWidget> children = new ArrayList<>();
    private final List<HitFilter> listeners = new ArrayList<>();
    private Config2.Style style;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getMaxX() {
        return getX() + getWidth();
    }

    public double getMaxY() {
        return getY() + getHeight();
    }

    public double getPreferredWidth() {
        return getWidth();
    }

    public double getPreferredHeight() {
        return getHeight();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isHovered() {
        return hovered;
    }

    public boolean isPointerOver() {
        return hovered;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return visible && enabled;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focusable && focused;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setStyle(Config2.Style style) {
        this.style = style;
    }

    public void setBackgroundEnabled(boolean backgroundEnabled) {
        this.backgroundEnabled = backgroundEnabled;
    }

    public List<BaseWidget> getChildWidgets() {
        return children;
    }

    public BaseWidget getParent() {
        return parent;
    }

    public void addChild(BaseWidget child) {
        children.add(child);
        child.parent = this;
    }

    /**
     * Puts this widget into the world's panel, drawn with it.
     */
    public void attachWorld(World world) {
        world.addChild(this);
    }

    public void addListener(HitFilter listener) {
        listeners.add(listener);
    }

    public Viewport getBounds() {
        return new Viewport(getX(), getY(), getWidth(), getHeight());
    }

    public boolean contains(double px, double py) {
        return getBounds().contains(px, py);
    }

    /**
     * One frame: update, then draw and render this widget, then its visible children on top.
     */
    public void frame() {
        if (!isVisible()) {
            return;
        }
        update();
        if (backgroundEnabled) {
            RenderHelper.drawRect(getX(), getY(), getWidth(), getHeight(), Theme.PANEL_BASE);
        }
        draw();
        render();
        for (BaseWidget child : children) {
            child.frame();
        }
    }

    /**
     * Pointer moved to (px, py): hover follows the pointer; a widget entered calls onMouseEnter.
     */
    public void mouseMoved(double px, double py) {
        boolean over = isVisible() && contains(px, py);
        if (over && !hovered) {
            onMouseEnter();
        }
        hovered = over;
        if (over) {
            for (HitFilter listener : listeners) {
                listener.onMove(new Point((int) px, (int) py));
            }
        }
        for (BaseWidget child : children) {
            child.mouseMoved(px, py);
        }
    }

    /**
     * Click at (px, py): every visible widget gets it in handleEvent; the children under the
     * pointer get it first, then this widget's hit filters and onAction. A click elsewhere drops
     * the focus. Returns whether the click landed on this widget.
     */
    public boolean mouseClicked(double px, double py, Button button) {
        ClickEvent event = new ClickEvent(px, py, button);
        if (isVisible()) {
            handleEvent(event);
        }
        if (!isVisible() || !contains(px, py)) {
            setFocused(false);
            for (BaseWidget child : children) {
                child.mouseClicked(px, py, button);
            }
            return false;
        }
        setFocused(true);
        for (BaseWidget child : children) {
            child.mouseClicked(px, py, button);
        }
        for (HitFilter listener : new ArrayList<>(listeners)) {
            listener.onClick(new Point((int) px, (int) py), button);
        }
        onAction(event);
        onRelease();
        return true;
    }

    /**
     * A typed character: the focused widgets take it, however deep.
     */
    public void charTyped(char c) {
        if (!isVisible()) {
            return;
        }
        if (isFocused()) {
            onCharTyped(c);
        }
        for (BaseWidget child : children) {
            child.charTyped(c);
        }
    }

    public void onCharTyped(char c) {
    }

    public void update() {
    }

    public void draw() {
    }

    public void render() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void dispose() {
    }

    public void clear() {
        children.clear();
    }

    public void onEvent(Event event) {
    }

    public void handleEvent(ClickEvent event) {
    }

    public void onAction(ClickEvent event) {
    }

    public void onMouseEnter() {
    }

    public void onRelease() {
    }
}
