package app.core;

/**
 * Called by the client on every game tick with the tick count and the time in milliseconds.
 */
public interface TickHandler {
    boolean handle(long ticks, long now);
}
