package app.core;

/**
 * Stands in for the game's scaled resolution: the GUI scale of the window it was made for.
 */
public class ScreenScaler {
    private final Window window;

    public ScreenScaler(Object scaler) {
        this.window = (Window) scaler;
    }

    public float getScaleFactor() {
        return (float) window.getScaleFactor();
    }
}
