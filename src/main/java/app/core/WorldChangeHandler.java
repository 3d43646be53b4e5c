/*
 * Watches world events and fires a WorldChangeEvent when the client enters a world, switches to a
 * world with another id, or leaves for an unloaded one. The current world is remembered between
 * calls.
 */
package app.core;

public class WorldChangeHandler implements EventSubscriber {
	private ClientWorld currentWorld;
	
	@Subscribe(priority = Priority.LOW)
	public void onWorldChange(WorldEvent event) {
		ClientWorld newWorld = event.getWorld();
		boolean nextNull = newWorld.isUnloaded();
		// Each event is fired with the old world before currentWorld is updated. A loaded world
		// with the same id, or an unloaded one while no world is held, fires nothing.
		if ((currentWorld == null) && !nextNull) {
			new WorldChangeEvent(currentWorld, newWorld).fire();
			currentWorld = newWorld;
			}
        else if (!(currentWorld == null) && !nextNull && !(currentWorld.getId() == newWorld.getId())) {
            new WorldChangeEvent(currentWorld, newWorld).fire();
            currentWorld = newWorld;
            }
        else if ((currentWorld != null) && nextNull) {
        	new WorldChangeEvent(currentWorld, null).fire();
        	currentWorld = null;
        	}
		}
	
	}
