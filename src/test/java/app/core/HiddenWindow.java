package app.core;

import org.junit.jupiter.api.Assumptions;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

/** A hidden GL window made current, as the game's is when it starts the client and draws. */
final class HiddenWindow {
    private HiddenWindow() {
    }

    static long open(int width, int height) {
        Assumptions.assumeTrue(GLFW.glfwInit(), "no display");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(width, height, "test", 0, 0);
        Assumptions.assumeTrue(window != 0, "no GL window");
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        return window;
    }
}
