package app.core;

/**
 * Counts the game ticks the client has seen.
 */
public class Ticker implements Tickable {
    private long ticks;

    @Override
    public void tick() {
        ticks++;
    }

    public long getTicks() {
        return ticks;
    }
}
