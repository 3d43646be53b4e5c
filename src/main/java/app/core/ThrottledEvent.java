/*
 * Event that cancels most of its fires using a static counter shared by all instances, then hands
 * off to Event's fire.
 */
package app.core;

public class ThrottledEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	static int counter = 0;
	private static String[] labels = null;
	
	static {
		setLabels(null);
		}

	public static void setLabels(String[] arg) {
		labels = arg;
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
		// The counter is checked before it is incremented: a call that sees 0 is not canceled,
		// while calls that see 1 through 100 are; the call that sees 100 pushes the counter to 101
		// and back to 0, so one fire in 101 passes.
		if (counter > 0) setCanceled(true);	
        } catch (BadBytecodeException e) {
            throw e;
        }
		try {
		counter++;	
		if (counter > 100) counter = 0;
        } catch (BadBytecodeException e) {
            throw e;
        }
		return super.fire();
		}

	}
