/*
 * Wraps a block and a fresh BoxProxy, and on fire sets the proxy's bounds from the bus alpha when
 * the bus is active, the block is not hidden and the proxy is ready. The overlay subclasses reuse
 * this constructor and share its static listener tracker and static colors array.
 */
package app.core;

public class BlockOverlayEvent extends Event {

	private static final UsageTracker listeners = new UsageTracker();
	private static int[] colors = null;
	private final Occlusion block;
	private final BoxProxy tessellator;
	
	static {
		setColors(null);
		}
	
	/**
	 * Package-private, so code outside the package creates instances only through the public
	 * subclasses.
	 */
	BlockOverlayEvent(Object objBlock) {
		block = new Occlusion(objBlock);
		tessellator = BoxProxy.create();
		}

	public static void setColors(int[] colors) {
		BlockOverlayEvent.colors = colors;
		}

	public static int[] getColors() {
		return colors;
		}
	
	@Override
	public UsageTracker getListeners() {
		return listeners;
		}

	public static UsageTracker getEventListeners() {
		return listeners;
		}
	
	public BoxProxy getTessellator() {
		return tessellator;
		}

	public Occlusion getBlock() {
		return block;
		}
	
	@Override
	public boolean fire() {
		EventBus bus = ClientRoot.instance.getServices().getEventBus();
        try {
            if ((bus == null) || !(bus.isActive())) return false;
            // The three 255 components are fixed; only the fourth comes from the bus.
            if (!bus.isHidden(block) && (tessellator.isReady())) tessellator.setBounds(255, 255, 255, bus.getAlpha());
            return isCanceled();
        } catch (BadBytecodeException e) {
            throw e;
        	}
		}
	
}
