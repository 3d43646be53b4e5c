package app.core;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

/**
 * Fog density and the active texture unit.
 */
public class GlState2 {
    public static void setDensity(float density) {
        GL11.glFogf(GL11.GL_FOG_DENSITY, density);
    }

    public static void setTextureUnit(int unit) {
        GL13.glActiveTexture(GL13.GL_TEXTURE0 + unit);
    }
}
