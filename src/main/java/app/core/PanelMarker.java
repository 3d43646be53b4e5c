/*
 * A background panel node fixed at the given position, with dragging, resizing, selection, focus
 * and hover all turned off by the constructor. draw chooses among four rectangle styles based on
 * the visible flag and whether an outline color is set, so a hidden marker still paints a plain or
 * bordered rectangle. A static tag is shared by every instance and is set once when the class
 * loads.
 */
package app.core;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class PanelMarker extends BaseNode {

    private boolean visible = true;
    private float strokeWidth = 1.5f;
    private float scale = 1.0f;
    /**
     * Shared across all instances, so setTag changes it for every PanelMarker.
     */
    private static String tag;

    static {
        if (getTag() == null) {
            setTag("xci47b");
        }
    }

    @Nullable
    public Color getColor() {
        return this.color;
    }

    public void setColor(@Nullable Color color) {
        this.color = color;
    }

    @Nullable
    private Color color = null;

    /**
     * When collapsed is true, every branch draws at collapsedHeight instead of the bounds height.
     */
    @Override
    public void draw(boolean collapsed) {
        if (this.visible) {
            // Passes whether the node has a parent, along with a translucent black color and the
            // node style.
            RenderHelper.drawRoundedRectWithRadius(this.getX(), this.getY(), this.getBoundsWidth(), collapsed? collapsedHeight : getBoundsHeight(),this.getFillColor(), this.getParentNode() != null, this.strokeWidth, 1.0F, 8.0F, new Color(0, 0, 0, 152), this.getStyle());
            if (this.getColor() != null) {
                RenderHelper.drawRoundedRect(this.getX(), this.getY(), this.getBoundsWidth(), collapsed? collapsedHeight : getBoundsHeight(),getColor(), this.strokeWidth, 0.75F, 1.0F);
            }
        } else if (this.getColor() != null) {
            // The scale value is passed through here as well as the fill and outline colors.
            RenderHelper.drawBorderedRect(this.getX(), this.getY(), this.getBoundsWidth(), collapsed? collapsedHeight : getBoundsHeight(),this.getScale(),this.getFillColor(), getColor());
        } else {
            RenderHelper.drawRect(this.getX(), this.getY(), this.getBoundsWidth(), collapsed? collapsedHeight : getBoundsHeight(),this.getFillColor());
        }

    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onEvent(ClickEvent event) {

    }

    /**
     * Width and height are zero here, while draw sizes itself from the bounds instead.
     */
    @Override
    public double getWidth() {
        return 0;
    }

    @Override
    public double getHeight() {
        return 0;
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    public float getScale() {
        return this.scale;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public static String getTag() {
        return tag;
    }

    public static void setTag(String s) {
        tag = s;
    }

    public PanelMarker(double x, double y) {
        super();
        this.setX(x);
        this.setY(y);
        NodeFlags flags = this.getFlags();
        flags.setDraggable(false);
        flags.setResizable(false);
        flags.setSelectable(false);
        flags.setFocusable(false);
        flags.setHoverable(false);
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }
}
