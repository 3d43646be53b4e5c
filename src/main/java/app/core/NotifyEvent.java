/*
 * Payload-free event dispatched on the bus. Fire returns whether a listener canceled it, or false
 * when no active bus exists.
 */
package app.core;

public class NotifyEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	
	@Override
	public boolean fire() {
		EventBus bus = ClientRoot.instance.getServices().getEventBus(); // eventBus
        try {
            if ((bus == null) || !(bus.isActive())) return false;
            bus.dispatch(this);
            return isCanceled();
        } catch (BadBytecodeException e) {
            throw e;
            }
		}
	
	@Override
	public UsageTracker getListeners() {
		return listeners;
		}

	public static UsageTracker getEventListeners() {
		return listeners;
		}
	}
