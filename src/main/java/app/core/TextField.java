package app.core;

/**
 * One line of editable text at a scale: typed characters are appended, a backspace removes the
 * last one. The text is drawn vertically centred in the field's box.
 */
public class TextField extends BaseWidget {
    private String text;
    private final double scale;

    public TextField(String text, double scale) {
        this.text = text;
        this.scale = scale;
        setFocusable(true);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(java.awt.Color color) {
        setColor(color);
    }

    public double getTextWidth() {
        return Canvas.getTextWidth(text) * scale;
    }

    @Override
    public void onCharTyped(char c) {
        if (c == '\b') {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
        } else if (c >= ' ') {
            text += c;
        }
    }

    @Override
    public void draw() {
        double textHeight = Canvas.getTextHeight(text) * scale;
        Canvas.drawText(getColor(), (float) (getX() + 4), (float) (getY() + (getHeight() - textHeight) / 2), text,
                (float) getTextWidth(), (float) textHeight, false);
    }
}
