package app.core;

/**
 * A text field where item types are typed (CharTypedListener): while it is enabled, a typed
 * character commits its text as the input; the rows it adds (TypeEntry) are listed under it.
 */
public class InputScreen extends TextField {
    private String input;
    private TypeEntry entry;

    public InputScreen() {
        super("", 1.0);
    }

    static boolean isInputEnabled(InputScreen screen) {
        return screen.isEnabled();
    }

    /**
     * The text becomes the input; an empty text is no input.
     */
    public void commitInput() {
        input = getText().isEmpty() ? null : getText();
    }

    static String getInput(InputScreen screen) {
        return screen.input;
    }

    static void setEntry(InputScreen screen, TypeEntry entry) {
        screen.entry = entry;
    }

    static TypeEntry getEntry(InputScreen screen) {
        return screen.entry;
    }

    public void addWidgets(Widget[] widgets) {
        for (Widget widget : widgets) {
            addChild(widget.getWidget());
        }
    }
}
