package app.core;

public class UpdateEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	
	@Override
	public boolean fire() {
		EventBus2 bus = ClientHandle2.instance.getServices().getEventBus(); // eventBus
		// Returns true only when a bus exists and is enabled. No listener is dispatched here.
		if ((bus != null) && ((bus.isEnabled()))) {
			return true;
			}
		return false;
		}

	@Override
	public UsageTracker getListeners() {
		return listeners;
		}

	public static UsageTracker getEventListeners() {
		return listeners;
		}
	}
