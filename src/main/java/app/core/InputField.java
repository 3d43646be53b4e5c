package app.core;

/**
 * A text field for a query: shows its placeholder while empty, and reports every edit of its
 * text to onTextChanged.
 */
public class InputField extends Edge {
    private final String placeholder;

    /**
     * The two flags are taken without being used.
     */
    public InputField(String placeholder, boolean first, boolean second) {
        super("");
        this.placeholder = placeholder;
        setTextColor(Theme.TEXT);
    }

    public String getQuery() {
        return getText();
    }

    @Override
    public void refreshOnTextChange() {
        onTextChanged(getText());
    }

    public void onTextChanged(String text) {
    }

    @Override
    public void draw() {
        if (hasText()) {
            super.draw();
            return;
        }
        double height = Canvas.getTextHeight(placeholder);
        Canvas.drawText(Theme.NORMAL, (float) (getX() + 4), (float) (getY() + (getHeight() - height) / 2), placeholder,
                (float) Canvas.getTextWidth(placeholder), (float) height, false);
    }
}
