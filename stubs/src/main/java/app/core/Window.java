package app.core;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for the game's window: the framebuffer of the current GL context and the GUI scale
 * factor (setting "game.guiScale", default 1).
 */
public class Window {
    private static final Window INSTANCE = new Window();
    private final double scaleFactor = Double.parseDouble(System.getProperty("game.guiScale", "1"));

    public static Window current() {
        return INSTANCE;
    }

    private int[] size() {
        int[] w = new int[1], h = new int[1];
        long context = GLFW.glfwGetCurrentContext();
        if (context != 0) {
            GLFW.glfwGetFramebufferSize(context, w, h);
        }
        return new int[] {w[0], h[0]};
    }

    public int getWidth() {
        return size()[0];
    }

    public int getHeight() {
        return size()[1];
    }

    public double getScaleFactor() {
        return scaleFactor;
    }
}
