/*
 * Keeps four Occlusion wrappers in static fields shared by all instances, each filled from the
 * sound event accessor the first time its getter runs.
 */
package app.core;

public class SoundEvents extends ProxyBase {

    public SoundEvents(Object handle) {
        super(handle);
    }

    /**
     * Each getter builds its Occlusion on first call and then returns that instance for good.
     */
    public static Occlusion getTertiaryEmitter() {
        // The test is on the wrapper, not the raw object, so even a null result from the accessor
        // is stored inside the first Occlusion and never fetched again.
        if (tertiaryEmitter == null) {
            tertiaryEmitter = new Occlusion(SoundEventAccess.getTertiaryEmitter(SyntheticAccess.instance().soundEventAccess));
        }
        return tertiaryEmitter;
    }

    public static Occlusion getPrimaryEmitter() {
        if (primaryEmitter == null) {
            primaryEmitter = new Occlusion(SoundEventAccess.getPrimaryEmitter(SyntheticAccess.instance().soundEventAccess));
        }
        return primaryEmitter;
    }

    public static Occlusion getSecondaryEmitter() {
        if (secondaryEmitter == null) {
            secondaryEmitter = new Occlusion(SoundEventAccess.getSecondaryEmitter(SyntheticAccess.instance().soundEventAccess));
        }
        return secondaryEmitter;
    }

    public static Occlusion getFallbackEmitter() {
        if (fallbackEmitter == null) {
            fallbackEmitter = new Occlusion(SoundEventAccess.getFallbackEmitter(SyntheticAccess.instance().soundEventAccess));
        }
        return fallbackEmitter;
    }


    /**
     * The constructor does not touch these fields; only the four static getters assign them.
     */
    private static Occlusion tertiaryEmitter;
    private static Occlusion primaryEmitter;
    private static Occlusion secondaryEmitter;
    private static Occlusion fallbackEmitter;
}
