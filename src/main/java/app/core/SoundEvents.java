package app.core;

public class SoundEvents extends ProxyBase {

    public SoundEvents(Object handle) {
        super(handle);
    }

    /**
     * Each getter builds its Occlusion on first call and then returns that instance for good. The
     * fields pair as follows: getPrimaryEmitter uses secondaryEmitter, getSecondaryEmitter uses
     * fallbackEmitter, and getFallbackEmitter uses primaryEmitter.
     */
    public static Occlusion getTertiaryEmitter() {
        if (tertiaryEmitter == null) {
            tertiaryEmitter = new Occlusion(SoundEventAccess.getTertiaryEmitter(SyntheticAccess.instance().soundEventAccess));
        }
        return tertiaryEmitter;
    }

    public static Occlusion getPrimaryEmitter() {
        if (secondaryEmitter == null) {
            secondaryEmitter = new Occlusion(SoundEventAccess.getPrimaryEmitter(SyntheticAccess.instance().soundEventAccess));
        }
        return secondaryEmitter;
    }

    public static Occlusion getSecondaryEmitter() {
        if (fallbackEmitter == null) {
            fallbackEmitter = new Occlusion(SoundEventAccess.getSecondaryEmitter(SyntheticAccess.instance().soundEventAccess));
        }
        return fallbackEmitter;
    }

    public static Occlusion getFallbackEmitter() {
        if (primaryEmitter == null) {
            primaryEmitter = new Occlusion(SoundEventAccess.getFallbackEmitter(SyntheticAccess.instance().soundEventAccess));
        }
        return primaryEmitter;
    }


    private static Occlusion tertiaryEmitter;
    private static Occlusion secondaryEmitter;
    private static Occlusion fallbackEmitter;
    private static Occlusion primaryEmitter;
}
