package app.core;

/**
 * A menu that stays hidden until opened.
 */
public class MenuWidget extends BaseWidget {
    public MenuWidget() {
        setVisible(false);
    }

    public void open() {
        setVisible(true);
    }
}
