package app.core;

/** Stand-in for a key binding of the game: its key code (mouse buttons count from -100). */
public class KeyBind {
    private final int value;

    public KeyBind(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
