package app.core;

/**
 * Base of the tick event: one ticker, shared by every tick, counts them.
 */
public class TickBase extends Event {
    private static final UsageTracker listeners = new UsageTracker();
    protected static final Ticker ticker = new Ticker();

    public static Ticker getTicker() {
        return ticker;
    }

    @Override
    public UsageTracker getListeners() {
        return listeners;
    }

    public static UsageTracker getEventListeners() {
        return listeners;
    }
}
