package app.core;

/**
 * Shows one of the client's views at a time: the view shown last is hidden when another is shown.
 */
public class Navigator {
    private BaseWidget shown;

    public void show(BaseWidget view) {
        if (shown != null && shown != view) {
            shown.setVisible(false);
        }
        view.setVisible(true);
        shown = view;
    }
}
