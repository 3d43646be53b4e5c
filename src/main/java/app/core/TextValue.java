package app.core;

/**
 * A text that can be replaced.
 */
public class TextValue {
    private String text;

    public TextValue(String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
