package app.core;

import java.awt.Color;

/**
 * A piece of text held by a node (a switch label): its text, scale, fill and stroke colours; the
 * node places it and draws it.
 */
public class TextShape extends BaseWidget {
    private String text;
    private final double size;
    private final Color strokeColor;

    public TextShape(String text, double size, Color fillColor, Color strokeColor) {
        this.text = text;
        this.size = size;
        this.strokeColor = strokeColor;
        setColor(fillColor);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The shape's own paint: getColor() is its fill colour.
     */
    public TextShape getStyle() {
        return this;
    }
}
