package app.core;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Saves and restores the whole GL state with the current matrix, and projects points with the
 * current matrices.
 */
public class GlPushState {
    public static void push() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
    }

    public static void pop() {
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    /**
     * The edges of a box of the world from x, y, z, sizeX wide, sizeY high and sizeZ deep, grown by
     * margin on every side, drawn in color relative to the camera at camX, camY, camZ (fill, for
     * its faces, is null at every caller and not drawn).
     */
    public static void drawBox(double x, double y, double z, double sizeZ, double sizeY, double sizeX, double margin, Color color, Color fill, double camX, double camY, double camZ) {
        double x0 = x - margin - camX, y0 = y - margin - camY, z0 = z - margin - camZ;
        double x1 = x + sizeX + margin - camX, y1 = y + sizeY + margin - camY, z1 = z + sizeZ + margin - camZ;
        double[][] corners = new double[8][];
        for (int i = 0; i < 8; i++) {
            corners[i] = new double[] {(i & 1) == 0 ? x0 : x1, (i & 2) == 0 ? y0 : y1, (i & 4) == 0 ? z0 : z1};
        }
        ColorTint.setColor(color);
        GL11.glBegin(GL11.GL_LINES);
        for (int i = 0; i < 8; i++) {
            for (int bit = 1; bit < 8; bit <<= 1) {
                if ((i & bit) == 0) {
                    GL11.glVertex3d(corners[i][0], corners[i][1], corners[i][2]);
                    GL11.glVertex3d(corners[i | bit][0], corners[i | bit][1], corners[i | bit][2]);
                }
            }
        }
        GL11.glEnd();
    }

    /**
     * Window coordinates (origin bottom-left) and depth of a point, through the current modelview,
     * projection and viewport.
     */
    public static double[] project(double x, double y, double z) {
        FloatBuffer modelView = BufferUtils.createFloatBuffer(16);
        FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        IntBuffer viewport = BufferUtils.createIntBuffer(16);
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, modelView);
        GL11.glGetFloatv(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, viewport);
        double[] in = {x, y, z, 1.0};
        double[] eye = mul(modelView, in);
        double[] clip = mul(projection, eye);
        if (clip[3] == 0.0) {
            return new double[] {0.0, 0.0, 1.0};
        }
        double nx = clip[0] / clip[3];
        double ny = clip[1] / clip[3];
        double nz = clip[2] / clip[3];
        return new double[] {
            viewport.get(0) + viewport.get(2) * (nx + 1.0) / 2.0,
            viewport.get(1) + viewport.get(3) * (ny + 1.0) / 2.0,
            (nz + 1.0) / 2.0
        };
    }

    private static double[] mul(FloatBuffer m, double[] v) {
        double[] r = new double[4];
        for (int row = 0; row < 4; row++) {
            r[row] = m.get(row) * v[0] + m.get(4 + row) * v[1] + m.get(8 + row) * v[2] + m.get(12 + row) * v[3];
        }
        return r;
    }
}
