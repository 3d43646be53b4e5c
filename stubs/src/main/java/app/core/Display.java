package app.core;

/**
 * Stand-in for the game's GUI scale: the window's scale factor.
 */
public class Display {
    public static float getScale() {
        return (float) Window.current().getScaleFactor();
    }
}
