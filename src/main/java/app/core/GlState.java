package app.core;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

/**
 * The client's handle on the GL state: capabilities, colour and the current matrix, straight
 * through GL11.
 */
public class GlState {
    public static final GlState instance = new GlState();
    public static final GlState INSTANCE = instance;

    public void enable(int cap) {
        GL11.glEnable(cap);
    }

    public void disable(int cap) {
        GL11.glDisable(cap);
    }

    public boolean isEnabled(int cap) {
        return GL11.glIsEnabled(cap);
    }

    public void setColor(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }

    public void setDepthMask(boolean flag) {
        GL11.glDepthMask(flag);
    }

    public void setLineWidth(float width) {
        GL11.glLineWidth(width);
    }

    public void scale(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    public void translate(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    public void push() {
        GL11.glPushMatrix();
    }

    public void pop() {
        GL11.glPopMatrix();
    }

    /** Saves the enable flags, colour and texture binding together with the matrix. */
    public void pushState() {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_TEXTURE_BIT | GL11.GL_COLOR_BUFFER_BIT);
        GL11.glPushMatrix();
    }

    public void popState() {
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    /**
     * Fog density and the active texture unit.
     */
    public static void setDensity(float density) {
        GL11.glFogf(GL11.GL_FOG_DENSITY, density);
    }

    public static void setTextureUnit(int unit) {
        GL13.glActiveTexture(GL13.GL_TEXTURE0 + unit);
    }
}
