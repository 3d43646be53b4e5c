/*
 * Each method makes one fixed GL11 call on the current context and tracks no state. Pairing enable
 * and disable calls is the caller's job, and calls must run on the thread that owns the GL
 * context.
 */
package app.core;

import org.lwjgl.opengl.GL11;

/**
 * Static switches for the GL capabilities the client's drawing turns on and off.
 */
public class GlStateHelper {
    public static void enableTexture() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void disableTexture() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public static void enableBlend() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void disableBlend() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void enableCull() {
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void disableCull() {
        GL11.glDisable(GL11.GL_CULL_FACE);
    }

    public static void enableDepth() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void disableDepth() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Sets opaque white, so later vertex colours and textures draw without a leftover tint.
     */
    public static void resetColor() {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Binds to the 2D target only; an id of 0 unbinds it.
     */
    public static void bindTexture(int textureId) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
    }
}
