/*
 * Forwards input to a static list of listeners as integer codes. Key presses pass the key code
 * unchanged, and mouse presses pass the button minus 100. Only the press (down) state is
 * forwarded. The title is a separate static value that starts as null.
 */
package app.core;

import java.util.ArrayList;

public class InputDispatcher
implements EventSubscriber {
    /**
     * This list is static, so every dispatcher instance and the static handleClick share the same
     * listeners.
     */
    private static final ArrayList<InputListener> listeners = new ArrayList<InputListener>();
    private static String title;
    
    public static void addListener(final InputListener listener) {
        listeners.add(listener);
    }
    
    @Subscribe
    public void onMouseButton(final MouseInput event) {
        // Releases are dropped, so each click notifies listeners only once.
        if (!event.getButtonState()) return;
        for (InputListener listener : listeners) {
            // mouse buttons are passed on as negative codes, offset by -100
            listener.onInput(-100 + event.getButton());
        }
    }
    
    /**
     * A click on a widget is passed on as a press of its mouse button.
     */
    public static void handleClick(InputDispatcher dispatcher, java.awt.Point point, Button button) {
        for (InputListener listener : listeners) {
            // Only the button's enum ordinal is used here, so a click with ordinal 0 is sent as
            // -100.
            listener.onInput(-100 + button.ordinal());
        }
    }

    @Subscribe
    public void onKeyPressed(final KeyInput event) {
        if (!event.isDown()) return;
        for (InputListener listener : listeners) {
            listener.onInput(event.getKey());
        }
    }
    
    public static String getTitle() {
        return title;
    }
    
    public static void setTitle(String title) {
        InputDispatcher.title = title;
    }
    
    static {
        InputDispatcher.setTitle(null);
    }
}
