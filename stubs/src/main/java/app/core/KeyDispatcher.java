package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's handler of typed keys: dispatchKey hands it a character and the key code
 * it came from; the stand-in keeps the key codes it was handed, in order.
 */
public class KeyDispatcher {
    public static final List<Integer> dispatched = new ArrayList<>();

    public static void dispatchKey(char character, int code) {
        dispatched.add(code);
    }
}
