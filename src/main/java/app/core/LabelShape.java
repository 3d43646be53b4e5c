/*
 * A widget that draws one text label at its position within a width and height fixed at
 * construction. The label, color and rounding can be changed later through setters. Click, update,
 * hide and dispose hooks are empty, so the shape only renders.
 */
package app.core;

import java.awt.Color;

public class LabelShape extends BaseWidget {
    private String label;

    public boolean getRounding() {
        return rounding;
    }

    public void setRounding(boolean rounding) {
        this.rounding = rounding;
    }

    /**
     * Rounding casts the coordinates to int, which truncates rather than rounds, so an x of 10.7
     * draws at 10.
     */
    private boolean rounding;

    public void setColor(Color color) {
        this.color = color;
    }

    private Color color;


    private final float width;
    private final float height;


    public Color getColor() {
        return color;
    }

    /**
     * Click events are ignored.
     */
    @Override
    public void handleEvent(ClickEvent event) {
    }

    @Override
    public void update() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void dispose() {
    }



    @Override
    public double getPreferredWidth() {
        return width;
    }

    @Override
    public double getPreferredHeight() {
        return height;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    private static boolean initialized;
    static {if(!isUninitialized())setInitialized(true);}
    public static boolean getInitialized(){ return initialized;}
    public static void setInitialized(boolean newInitialized) { initialized = newInitialized;};
    public static boolean isUninitialized() { return !getInitialized(); }

    public LabelShape(String label, float width, float height, Color color) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.color = color;
    }

    /**
     * Without a color argument, the label is drawn in white.
     */
    public LabelShape(String label, float width, float height) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.color = Color.white;
    }

    @Override
    public void render() {
        // rounding snaps the position to whole pixels
        Canvas.drawText(color,
                rounding ? (int)getX() : (float)getX(),
                rounding ? (int)getY() : (float)getY(),
                label,
                width,
                height, false);
    }
}
