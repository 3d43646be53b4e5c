/*
 * Callback that receives a typed character together with its key code.
 */
package app.core;

public interface CharInputListener {
    void onCharTyped(final char character, final int keyCode);
}
