package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the game's keyboard state: the keys the game stand-in (GameMain) holds down.
 */
public class Input {
    private static final Set<Integer> down = new HashSet<>();

    /** Where the mouse is, in the client's drawing units; the stand-in leaves it at 0, 0. */
    public static double mouseX, mouseY;

    public static double getMouseX() {
        return mouseX;
    }

    public static double getMouseY() {
        return mouseY;
    }

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }

    /** Whether the last key set through the game's input state (setKey) went down. */
    private static boolean pressed;

    public void setKey(int key, boolean isDown) {
        setKeyDown(key, isDown);
        pressed = isDown;
    }

    public boolean isPressed() {
        return pressed;
    }

    public static void setKeyDown(int key, boolean isDown) {
        if (isDown) {
            down.add(key);
        } else {
            down.remove(key);
        }
    }
}
