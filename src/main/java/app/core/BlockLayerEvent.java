/*
 * Carries one block, wrapped in an Occlusion, through the event bus and lets listeners choose
 * which resource handle renders it. A static layer value and the code derived from it are shared
 * by every instance and by the subclasses. The subclasses also share this class's listener
 * tracker, because they do not override getListeners.
 */
package app.core;

public class BlockLayerEvent extends Event {

	private final Occlusion block;
	private static final UsageTracker listeners = new UsageTracker();
	/**
	 * Static, so setLayer changes it for every instance and subclass at once; it starts at 94.
	 */
	private static int layer = 94;
	private boolean shouldRender;
	
	public BlockLayerEvent(Object block) {
		this.block = new Occlusion(block);
		}
	
	@Override
	public boolean fire() {
		EventBus bus = ClientRoot.instance.getServices().getEventBus();
        try {
            if ((bus == null) || !(bus.isActive())) return false;
            bus.dispatch(this);
            return true;
        } catch (BadBytecodeException e) {
            throw e;
        	}		
		}
	
    public Occlusion getBlock()
    {
        return block;
    }
	
	public static void setLayer(int layer) {
		BlockLayerEvent.layer = layer;
		}

	public static int getLayer() {
		return layer;
		}

	public void setShouldRender(boolean render) {
		shouldRender = render;
		}
	
	/**
	 * shouldRender starts false, so the alternate handle is returned until a listener calls
	 * setShouldRender(true).
	 */
	public Object getBlockLayer() {
		return shouldRender ? ResourceHandle.getDefault().getHandle() : ResourceHandle.getAlternate().getHandle();
		}

	/**
	 * Yields 86 only when the layer is 0; with the starting layer of 94 it yields 0.
	 */
	public static int getLayerCode() {
		return (getLayer() == 0 ? 86 : 0);
		}

	public static UsageTracker getEventListeners() {
		return listeners;
		}

	@Override
	public UsageTracker getListeners() {
		return listeners;
		}
	
	}
