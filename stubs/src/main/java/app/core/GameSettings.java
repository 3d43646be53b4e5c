package app.core;

/** Stand-in for the game's options: the key binding of "use item". */
public class GameSettings {
    public static final GameSettings INSTANCE = new GameSettings();
    private final KeyBind useKey = new KeyBind(-99);

    public KeyBind getKeyBind() {
        return useKey;
    }
}
