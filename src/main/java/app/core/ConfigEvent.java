/*
 * Holds a scale factor, read from a ScreenScaler or given directly, and on fire runs every
 * callback in the public static registry. A static enabled flag, true at start, is there for
 * callers to check.
 */
package app.core;

public class ConfigEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	public static final CallbackRegistry registry = new CallbackRegistry();
	private static boolean enabled = true;
	private final float scale;
	public ConfigEvent(Object screenScaler) {
		scale = new ScreenScaler(screenScaler).getScaleFactor();
		}
	
	 public ConfigEvent(float scale) {
	    this.scale = scale;
	    }
	 
	public static void setEnabled(boolean enabled) {
		ConfigEvent.enabled = enabled;
		}

	public static boolean isEnabled() {
		return enabled;
		}
	
	public static boolean isDisabled() {
		return !isEnabled();
		}

	@Override
	public UsageTracker getListeners() {
		return listeners;
		}

	@Override
	public boolean fire() {
		// Any Throwable escaping invokeAll is swallowed, so fire never throws and always returns
		// false.
		try {
			registry.invokeAll();	
		} catch (Throwable t) {}
		return false;
		}
	
	public static UsageTracker getEventListeners() {
		return listeners;
		}
	
	}
