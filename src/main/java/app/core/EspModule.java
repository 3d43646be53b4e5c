package app.core;

/**
 * The ESP's label: how far (0 to 1) its box has faded in. The client keeps one in its type registry,
 * where the ESP looks it up.
 */
public class EspModule {
    private float fadeAmount;

    public float getFadeAmount() {
        return fadeAmount;
    }
}
