package app.core;

public class UpdateEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	
	@Override
	public boolean fire() {
		EventBus bus = ClientHandle2.instance.getServices().getEventBus(); // eventBus
		// Returns true only when a bus exists and is enabled, after its listeners had the event.
		if ((bus != null) && ((bus.isActive()))) {
			super.fire();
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
