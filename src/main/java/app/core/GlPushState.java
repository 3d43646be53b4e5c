package app.core;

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
