/*
 * Event carrying a level and an active flag, fired through Event's default path, with a static
 * names array shared by all instances.
 */
package app.core;

public class CountedEvent extends Event {
	
	private static final UsageTracker listeners = new UsageTracker();
	int level;
	boolean active;
	/**
	 * Starts as three null entries; setNames replaces the array reference itself.
	 */
	private static String[] names = new String[3];

	public CountedEvent(int level, boolean active) {
		this.level = level;
		this.active = active;
		}

	public static UsageTracker getEventListeners() {
		return listeners;
		}
	
	public static void setNames(String[] names) {
		CountedEvent.names = names;
		}
	
	@Override
	public boolean fire() {
		return super.fire();
		}

	@Override
	public UsageTracker getListeners() {
		return listeners;
		}

	public static String[] getNames() {
		return names;
		}
	}
