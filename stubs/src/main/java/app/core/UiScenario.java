package app.core;

import java.awt.Color;
import java.util.Arrays;
import java.util.StringJoiner;

/**
 * Stands in for the user at the client's screens: the scenario directives that build a panel of
 * widgets on the client's screen and click, point and type at it, and that raise a toast.
 *
 *   panel X Y WIDTH         a panel laid out by LineLayout (the next widgets go into it)
 *   label TEXT...           a TextLabel       colored R G B TEXT...   a ColoredLabel
 *   switch LEFT RIGHT       a ToggleSwitch    break                   the last widget ends its row
 *   field TEXT...           a TextWidget      search NAME...          a SearchPanel over these items
 *   click X Y  /  move X Y  /  type TEXT...   pointer and keyboard input to the screen
 *   toast MS TEXT...        a toast shown for MS milliseconds
 *   widgets                 prints where each widget of the panel is (a switch: its state) and the toast shown
 */
public class UiScenario {
    private static Panel panel;
    private static LineLayout layout;
    private static BaseWidget last;

    /**
     * Returns false for a directive that is not one of these.
     */
    public static boolean apply(String[] words, ClientMod client) {
        String text = String.join(" ", Arrays.copyOfRange(words, Math.min(words.length, 1), words.length));
        switch (words[0]) {
            case "panel":
                panel = new Panel();
                panel.setX(Double.parseDouble(words[1]));
                panel.setY(Double.parseDouble(words[2]));
                panel.setWidth(Double.parseDouble(words[3]));
                layout = new LineLayout(panel);
                panel.setLayout(layout);
                client.getScreen().addChild(panel);
                return true;
            case "label":
                add(new TextLabel(text, Canvas.getTextWidth(text), 9, 0, 0, null, null, null),
                        Canvas.getTextWidth(text) + 8, 14);
                return true;
            case "colored":
                String name = String.join(" ", Arrays.copyOfRange(words, 4, words.length));
                Color color = new Color(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                add(new ColoredLabel(name, (float) Canvas.getTextWidth(name), 9, color), Canvas.getTextWidth(name) * 1.5 + 8, 14);
                return true;
            case "switch":
                add(new ToggleSwitch(words[1], words[2], false), -1, -1);
                return true;
            case "field":
                add(new TextWidget(text), 80, 12);
                return true;
            case "search":
                SearchPanel search = new SearchPanel();
                for (int i = 1; i < words.length; i++) {
                    search.addItem(new SearchItem(new Document(words[i])));
                }
                add(search, 80, 12 * words.length);
                return true;
            case "break":
                layout.getConstraints().put(last, new LayoutHint(true, true, false));
                return true;
            case "click":
                client.getScreen().mouseClicked(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Button.LEFT_CLICK);
                return true;
            case "move":
                client.getScreen().mouseMoved(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                return true;
            case "type":
                for (char c : text.toCharArray()) {
                    client.getScreen().charTyped(c);
                }
                return true;
            case "toast":
                String message = String.join(" ", Arrays.copyOfRange(words, 2, words.length));
                client.getToasts().enqueue(new Toast(message, Long.parseLong(words[1]), new Color(37, 36, 38), Theme.ACCENT));
                return true;
            case "widgets":
                for (BaseWidget widget : panel.getChildWidgets()) {
                    System.out.println("  " + widget.getClass().getSimpleName() + " at " + widget.getX() + "," + widget.getY()
                            + " size " + widget.getWidth() + "x" + widget.getHeight()
                            + (widget instanceof ToggleSwitch ? " checked=" + ((ToggleSwitch) widget).isChecked() : "") + typed(widget));
                }
                Toast toast = client.getToasts().current;
                System.out.println("  toast: " + (toast == null ? "none" : toast.getText()));
                return true;
            default:
                return false;
        }
    }

    /** A text field's text; a search panel's query and the items it shows. */
    private static String typed(BaseWidget widget) {
        if (widget instanceof TextWidget field) {
            return " text=\"" + field.getText() + "\"";
        }
        if (!(widget instanceof SearchPanel search)) {
            return "";
        }
        StringJoiner shown = new StringJoiner(", ", " query=\"" + search.getSearchField().getQuery() + "\" shows [", "]");
        for (SearchItem item : search.getItems()) {
            if (item.isVisible()) {
                shown.add(item.getEntry().getName());
            }
        }
        return shown.toString();
    }

    /**
     * Puts a widget into the panel at the size given (a negative size keeps its own), with a soft
     * break after it.
     */
    private static void add(BaseWidget widget, double width, double height) {
        if (width >= 0) {
            widget.setWidth(width);
            widget.setHeight(height);
        }
        panel.addChild(widget);
        layout.getConstraints().put(widget, new LayoutHint(true, false, false));
        last = widget;
    }

}
