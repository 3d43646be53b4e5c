package app.core;

/**
 * The render event of one frame, fired by the game's frame hook with its pose stack and partial
 * ticks.
 */
public class RenderPassEvent extends RenderEvent {
    private static final UsageTracker listeners = new UsageTracker();

    public RenderPassEvent(PoseStack stack, float ticks) {
        super(stack, ticks);
    }

    @Override
    public UsageTracker getListeners() {
        return listeners;
    }

    public static UsageTracker getEventListeners() {
        return listeners;
    }
}
