/*
 * Dispatches a block draw request with its world and x, y, z offsets. When a listener cancels it,
 * the event renders the block itself through the game's block renderer and keeps the renderer's
 * answer.
 */
package app.core;

public class DrawResultEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	private Object world;
	private int offsetX;
	private int offsetY;
	private boolean result;
	private int offsetZ;
	private Object block;
	
	public DrawResultEvent(Object block, Object world, int offsetX, int offsetY, int offsetZ) {
		this.block = block;
		this.world = world;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
		}
	
	@Override
	public boolean fire() {
		EventBus bus = ClientRoot.instance.getServices().getEventBus();
        try {
            // With no active bus this returns false without dispatch; otherwise it returns the
            // canceled state after dispatch.
            if ((bus == null) || !(bus.isActive())) return false;
            bus.dispatch(this);
            // Rendering happens only when the event is canceled, with all three color factors
            // fixed at 1.0; otherwise result keeps its last value, which is false for a new event.
            if (isCanceled()) result = ClientRoot.instance.getGame().renderer.blockRenderer.renderBlock(block, world, offsetX, offsetY, offsetZ, 1.0F, 1.0F, 1.0F);
            return isCanceled();
        } catch (BadBytecodeException e) {
            throw e;
        	}		
		}
	
	/**
	 * Meaningful only after a fire that ended canceled.
	 */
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
