/*
 * An event with no state of its own: getPlayer reads the player from Game on each call, and fire
 * only defers to the inherited dispatch with a tracker shared by all instances.
 */
package app.core;

public class PlayerEvent extends Event
{
    private static final UsageTracker LISTENERS;
    
    public FloatAttributeHolder getPlayer() {
        return Game.getPlayer();
    }
    
    @Override
    public UsageTracker getListeners() {
        return PlayerEvent.LISTENERS;
    }
    
    public static UsageTracker getEventListeners() {
        return PlayerEvent.LISTENERS;
    }
    
    @Override
    public boolean fire() {
        return super.fire();
    }
    
    static {
        LISTENERS = new UsageTracker();
    }
}
