/*
 * Dispatches an event about a wrapped entity, but only when the wrapper reports support for the
 * ENTITY channel. Otherwise fire returns false without running the inherited dispatch.
 */
package app.core;

@Deprecated
public class EntityEvent extends Event
{
    private static final UsageTracker LISTENERS;
    private final EntityWrapper         entity;
    
    public EntityWrapper getEntity() {
        return this.entity;
    }
    
    @Override
    public boolean fire() {
        try {
            if (!this.entity.supports(ChannelType.ENTITY)) {
                return false;
            }
        }
        catch (WrappedException ex) {
            throw unwrap(ex);
        }
        return super.fire();
    }
    
    /**
     * Each event wraps its entity in a new EntityWrapper.
     */
    EntityEvent(final Object entity) {
        this.entity = new EntityWrapper(entity);
    }
    
    public static UsageTracker getEventListeners() {
        return EntityEvent.LISTENERS;
    }
    
    @Override
    public UsageTracker getListeners() {
        return EntityEvent.LISTENERS;
    }
    
    private static WrappedException unwrap(final WrappedException ex) {
        return ex;
    }
    
    static {
        // Shared by all instances; getListeners and getEventListeners both return this same
        // tracker.
        LISTENERS = new UsageTracker();
    }
}
