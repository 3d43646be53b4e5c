package app.core;

/**
 * Stand-in for the game's frame timer: how far the current frame lies between two ticks (0 to 1),
 * set by the game loop each frame, and how fast its ticks run.
 */
public class GameTimer {
    public static final GameTimer INSTANCE = new GameTimer();
    public float partialTick = 1.0f;
    /** How fast the ticks run: 1 is the game's 20 a second. */
    public float speed = 1.0f;

    public float getPartialTick() {
        return partialTick;
    }
}
