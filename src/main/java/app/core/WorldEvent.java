package app.core;

/**
 * The game's world as the client sees it on a tick (unloaded when the player is in no world).
 */
public class WorldEvent extends Event {
    private static final UsageTracker listeners = new UsageTracker();
    private final ClientWorld world;

    public WorldEvent(ClientWorld world) {
        this.world = world;
    }

    public ClientWorld getWorld() {
        return world;
    }

    @Override
    public UsageTracker getListeners() {
        return listeners;
    }

    public static UsageTracker getEventListeners() {
        return listeners;
    }
}
