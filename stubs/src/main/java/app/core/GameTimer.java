package app.core;

/**
 * Stand-in for the game's frame timer: how far the current frame lies between two ticks (0 to 1),
 * set by the game loop each frame.
 */
public class GameTimer {
    public static final GameTimer INSTANCE = new GameTimer();
    public float partialTick = 1.0f;

    public float getPartialTick() {
        return partialTick;
    }
}
