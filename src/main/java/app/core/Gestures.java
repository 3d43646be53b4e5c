package app.core;

/**
 * Turns a gesture (a click of one button) into the click event the widgets take; it lands at the
 * origin, as ClickRelay ignores where it happened.
 */
public class Gestures {
    public static ClickEvent toEvent(Button gesture) {
        return new ClickEvent(0, 0, gesture);
    }
}
