package app.core;

/**
 * Stand-in for a screen the game shows over the world (Game.screen), by name: closing or
 * dismissing it leaves the world alone on screen.
 */
public class GameScreen {
    private final String name;

    public GameScreen(String name) {
        this.name = name;
    }

    public void close() {
        if (Game.get().screen == this) {
            Game.get().screen = null;
        }
    }

    public void dismiss() {
        close();
    }

    @Override
    public String toString() {
        return name;
    }
}
