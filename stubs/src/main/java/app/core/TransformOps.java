package app.core;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's item lighting around GUI item draws: apply turns the standard item
 * lighting on (light 0 from the front), reset and restore turn it off.
 */
public class TransformOps {
    public static void apply(Object displayState) {
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
    }

    public static void reset(Object displayState) {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHT0);
        GL11.glDisable(GL11.GL_COLOR_MATERIAL);
    }

    public static void restore(Object displayState) {
        reset(displayState);
    }
}
