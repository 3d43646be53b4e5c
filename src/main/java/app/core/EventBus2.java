package app.core;

/**
 * What EventBus.register takes: an object whose @Subscribe methods receive events. A subscriber
 * that can be switched off says so through isEnabled(); one that owns a bus, which blocks that
 * bus's block overlays leave out and their alpha.
 */
public interface EventBus2 {
    default boolean isEnabled() {
        return true;
    }

    /** Whether the subscriber hides the block from the block overlays of its bus. */
    default boolean isHidden(Occlusion block) {
        return false;
    }

    /** The alpha (0-255) of the block overlays of its bus. */
    default int getAlpha() {
        return 255;
    }
}
