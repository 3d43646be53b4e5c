/*
 * Holds a string with a size, a height and a colour, and draws it through Canvas.drawText. It
 * reports size and height as its preferred width and height, so layout sizes the widget to the
 * text. The update, event and show/hide hooks do nothing, so setter changes only show on the next
 * draw.
 */
package app.core;

import java.awt.Color;

public class ColoredLabel extends BaseWidget {
    private String text;
    private float size;
    private float height;
    private Color color;

    public ColoredLabel(String text, float size, float height) {
        // Delegates to the full constructor with white as the colour.
        this(text, size, height, Color.white);
    }

    public ColoredLabel(String text, float size, float height, Color color) {
        this.text = text;
        this.size = size;
        this.height = height;
        this.color = color;
    }

    @Override
    public void update() {

    }

    @Override
    public void onEvent(Event event) {

    }

    @Override
    public void draw() {
        // The text is offset from the widget corner by half its size and half its height; with
        // size 40 and height 10 at x 100, y 20 it is drawn at 120, 25.
        float halfSize = getSize() / 2;
        float halfHeight = getTextHeight() / 2;

        Canvas.drawText(color, (float) getX() + halfSize, (float) getY() + halfHeight, text, size, height, false);
    }

    @Override
    public double getPreferredWidth() {
        return size;
    }

    @Override
    public double getPreferredHeight() {
        return height;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setTextHeight(float height) {
        this.height = height;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    public float getSize() {
        return size;
    }

    public float getTextHeight() {
        return height;
    }

    public String getText() {
        return text;
    }

    public Color getColor() {
        return color;
    }
}
