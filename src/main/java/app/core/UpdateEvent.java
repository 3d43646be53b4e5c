package app.core;

public class UpdateEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	// The motion that the listeners set for the player this tick.
	private double x;
	private double y;
	private double z;

	public double getX() {
		return x;
		}

	public void setX(double x) {
		this.x = x;
		}

	public double getY() {
		return y;
		}

	public void setY(double y) {
		this.y = y;
		}

	public double getZ() {
		return z;
		}

	public void setZ(double z) {
		this.z = z;
		}
	
	@Override
	public boolean fire() {
		EventBus bus = ClientRoot.instance.getServices().getEventBus(); // eventBus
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
