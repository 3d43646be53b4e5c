package app.core;

/**
 * Fired by the game's hook when an entity of the world was hurt.
 */
public class EntityHurtEvent extends Event {
    private static final UsageTracker LISTENERS = new UsageTracker();
    private final EntityWrapper entity;

    public EntityHurtEvent(Object entity) {
        this.entity = new EntityWrapper(entity);
    }

    public EntityWrapper getEntity() {
        return entity;
    }

    @Override
    public UsageTracker getListeners() {
        return LISTENERS;
    }

    public static UsageTracker getEventListeners() {
        return LISTENERS;
    }
}
