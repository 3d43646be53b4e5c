/*
 * A text field that filters typed characters before editing them. Enter or carriage return runs
 * the action, and other characters are kept only within the maximum length. Subclasses plug in
 * through empty hooks for actions, updates and input events.
 */
package app.core;

/**
 * An editable text field that acts on its text: Enter runs performAction(), other typed
 * characters edit the text up to the maximum length, and each edit calls refreshOnTextChange().
 */
public abstract class Edge extends TextField {
    /**
     * Integer.MAX_VALUE means there is no length limit by default.
     */
    private int maxLength = Integer.MAX_VALUE;

    public Edge(String text) {
        super(text, 1.0);
    }

    /**
     * Text that is already longer is not cut; the limit only blocks further characters.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public boolean hasText() {
        return !getText().isEmpty();
    }

    public boolean isEditing() {
        return isFocused();
    }

    public void focus() {
        setFocused(true);
    }

    public void activate() {
        focus();
    }

    @Override
    public void onCharTyped(char c) {
        // Returning here means Enter never triggers refreshOnTextChange.
        if (c == '\n' || c == '\r') {
            performAction();
            return;
        }
        // Backspace always passes. With a maximum of 3 and text "abc", typing 'd' is dropped but
        // '\b' still reaches the field.
        if (c == '\b' || getText().length() < maxLength) {
            super.onCharTyped(c);
        }
        // This runs even when the character was dropped.
        refreshOnTextChange();
    }

    @Override
    public void update() {
        onUpdate();
    }

    public void performAction() {
    }

    public void refreshOnTextChange() {
    }

    @Override
    public void handleEvent(ClickEvent event) {
        handleInput(event);
    }

    public void handleInput(ClickEvent event) {
    }

    public void onUpdate() {
    }

    public double getTotalWidth() {
        return getWidth();
    }

    public float getDefaultWidth() {
        return 0;
    }

    public float getDefaultHeight() {
        return 0;
    }

    public double getDelay() {
        return 0;
    }

    public double getScale() {
        return 1;
    }
}
