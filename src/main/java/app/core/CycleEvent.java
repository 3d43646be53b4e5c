/*
 * Event that cancels itself on most fires by stepping a static progress counter, shared by all
 * instances, before handing off to Event's fire.
 */
package app.core;

public class CycleEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	static float progress = 0.0F;
	private static String[] labels = null;
	
	static {
		setLabels(null);
		}

	public static void setLabels(String[] labels) {
		CycleEvent.labels = labels;
		}

	public static String[] getLabels() {
		return labels;
		}

	@Override
	public UsageTracker getListeners() {
		return listeners;
		}

	public static UsageTracker getEventListeners() {
		return listeners;
		}

	@Override
	public boolean fire() {
        try {
            // Starting from 0, each call adds 1 and marks the event canceled; the 100th call
            // reaches 100, wraps to 0 and skips setCanceled, so one fire in 100 is not marked.
            progress++;
    		if (progress >= 100.0F) progress = 0.0F;	
    		if (progress > 0.0F) setCanceled(true);
        } catch (BadBytecodeException e) {
            throw e;
            }
		return super.fire();
		}

	}
