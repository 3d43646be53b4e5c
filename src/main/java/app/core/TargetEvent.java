package app.core;

/**
 * Fired by the game's hook when the player's target (an entity it attacked) died.
 */
public class TargetEvent extends Event {
    private static final UsageTracker LISTENERS = new UsageTracker();
    private final EntityWrapper target;

    public TargetEvent(Object target) {
        this.target = new EntityWrapper(target);
    }

    public EntityWrapper getTarget() {
        return target;
    }

    @Override
    public UsageTracker getListeners() {
        return LISTENERS;
    }

    public static UsageTracker getEventListeners() {
        return LISTENERS;
    }
}
