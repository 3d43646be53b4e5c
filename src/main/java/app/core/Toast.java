package app.core;

import java.awt.Color;

/**
 * A notification shown by ToastQueue: its text, colours and how long it stays (ms).
 */
public class Toast {
    private final String text;
    private final long duration;
    private final Color color;
    private final Color borderColor;

    public Toast(String text, long duration, Color color, Color borderColor) {
        this.text = text;
        this.duration = duration;
        this.color = color;
        this.borderColor = borderColor;
    }

    public String getText() {
        return text;
    }

    public long getDuration() {
        return duration;
    }

    public Color getColor() {
        return color;
    }

    public Color getBorderColor() {
        return borderColor;
    }
}
