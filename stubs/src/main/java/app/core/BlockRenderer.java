package app.core;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the game's block renderer: draws one block (a game block object; null is air) as a
 * unit cube at the given offset, its colour scaled by the factors.
 */
public class BlockRenderer {
    public boolean renderBlock(Object block, Object world, int x, int y, int z, float red, float green, float blue) {
        if (block == null) {
            return false;
        }
        GL11.glColor3f(red, green, blue);
        GL11.glBegin(GL11.GL_QUADS);
        for (int axis = 0; axis < 3; axis++) {
            for (int side = 0; side < 2; side++) {
                for (int corner = 0; corner < 4; corner++) {
                    float[] p = new float[3];
                    p[axis] = side;
                    p[(axis + 1) % 3] = corner == 1 || corner == 2 ? 1 : 0;
                    p[(axis + 2) % 3] = corner >= 2 ? 1 : 0;
                    GL11.glVertex3f(x + p[0], y + p[1], z + p[2]);
                }
            }
        }
        GL11.glEnd();
        return true;
    }
}
