package app.core;

/**
 * Fired by the game's hook when the player's target (an entity it attacked) died.
 */
public class TargetEvent extends Event {
    private static final UsageTracker LISTENERS = new UsageTracker();
    private final Descriptor2 target;

    public TargetEvent(Object target) {
        this.target = new Descriptor2(target);
    }

    public Descriptor2 getTarget() {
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
