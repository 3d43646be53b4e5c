package app.core;

/**
 * The player went from one world to another: previous is null on the first load, next is null
 * when the world is unloaded.
 */
public class WorldChangeEvent extends Event {
    private static final UsageTracker listeners = new UsageTracker();
    private final Scoreboard previous;
    private final Scoreboard next;

    public WorldChangeEvent(Scoreboard previous, Scoreboard next) {
        this.previous = previous;
        this.next = next;
    }

    public Scoreboard getPrevious() {
        return previous;
    }

    public Scoreboard getNext() {
        return next;
    }

    @Override
    public UsageTracker getListeners() {
        return listeners;
    }

    public static UsageTracker getEventListeners() {
        return listeners;
    }
}
