package app.core;

public class DrawResultEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	private Object second;
	private int offsetX;
	private int offsetY;
	private boolean result;
	private int offsetZ;
	private Object first;
	
	public DrawResultEvent(Object first, Object second, int offsetX, int offsetY, int offsetZ) {
		this.first = first;
		this.second = second;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
		}
	
	@Override
	public boolean fire() {
		EventBus bus = ClientHandle2.instance.getServices().getEventBus(); // eventBus
        try {
            if ((bus == null) || !(bus.isActive())) return false;
            bus.dispatch(this);
            // After listeners run, a cancelled event draws the block here with factors 1.0 and
            // stores the renderer's return value. An uncancelled event leaves result unchanged,
            // which is false when fresh.
            if (isCanceled()) result = ClientHandle2.instance.getGame().renderer.blockRenderer.renderBlock(first, second, offsetX, offsetY, offsetZ, 1.0F, 1.0F, 1.0F);
            return isCanceled();
        } catch (BadBytecodeException e) {
            throw e;
        	}		
		}
	
	public boolean isResult() {
		return result;
		}
	
	@Override
	public UsageTracker getListeners() {
		return listeners;
		}

	public static UsageTracker getEventListeners() {
		return listeners;
		}
	
	}
