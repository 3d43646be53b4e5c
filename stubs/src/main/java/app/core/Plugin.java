package app.core;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the loader's plugin type, through which the client reaches the game's 2D render
 * setup: applyViewport sets the viewport to the whole framebuffer and a top-left ortho projection
 * of w x h units (mode 0 for the GUI pass, 1 for a full-screen pass: both the same here).
 */
public class Plugin {
    public static void applyViewport(int mode, int w, int h) {
        int[] fw = new int[1], fh = new int[1];
        GLFW.glfwGetFramebufferSize(GLFW.glfwGetCurrentContext(), fw, fh);
        GL11.glViewport(0, 0, fw[0], fh[0]);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0, w, h, 0.0, 1000.0, 3000.0);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0f, 0.0f, -2000.0f);
    }
}
