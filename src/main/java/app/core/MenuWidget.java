package app.core;

/**
 * A menu that stays hidden until opened.
 */
public class MenuWidget extends Widget2 {
    public MenuWidget() {
        setVisible(false);
    }

    public void open() {
        setVisible(true);
    }
}
