package app.core;

/**
 * A panel whose button runs an action off the click (ActionClickHandler): the panel, as its own
 * controller, runs the action, then, as its own view, empties the request field the action took.
 */
public class ActionPanel extends Panel {
    static ActionPanel controllerOf(ActionPanel panel) {
        return panel;
    }

    static ActionPanel viewOf(ActionPanel panel) {
        return panel;
    }

    public void execute(Task action) {
        action.run();
    }

    public void update(TextWidget request) {
        request.setText("");
    }
}
