package app.core;

/**
 * The player went from one world to another: previous is null on the first load, next is null
 * when the world is unloaded.
 */
public class WorldChangeEvent extends Event {
    private static final UsageTracker listeners = new UsageTracker();
    private final ClientWorld previous;
    private final ClientWorld next;

    public WorldChangeEvent(ClientWorld previous, ClientWorld next) {
        this.previous = previous;
        this.next = next;
    }

    public ClientWorld getPrevious() {
        return previous;
    }

    public ClientWorld getNext() {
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
