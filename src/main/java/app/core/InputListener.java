package app.core;

/**
 * Told of each key press (its key code) and mouse press (-100 + button) by InputDispatcher.
 */
public interface InputListener {
    void onInput(int code);
}
