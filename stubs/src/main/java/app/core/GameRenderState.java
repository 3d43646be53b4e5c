package app.core;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's render state: whether framebuffer effects are on (setting
 * "game.effects", default on), and the alpha-test reference the game keeps.
 */
public class GameRenderState {
    private final boolean enabled = !"false".equals(System.getProperty("game.effects"));
    private double alpha = 0.1;

    public boolean isEnabled() {
        return enabled;
    }

    public void setAlpha(double alpha) {
        this.alpha = alpha;
        GL11.glAlphaFunc(GL11.GL_GREATER, (float) (1.0 - alpha));
    }

    public void resetAlpha(double alpha) {
        this.alpha = 0.1;
        GL11.glAlphaFunc(GL11.GL_GREATER, (float) this.alpha);
    }
}
