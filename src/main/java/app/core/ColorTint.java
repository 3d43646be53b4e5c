/*
 * Keeps a static stack of window-space scissor boxes. pushScissor maps the rectangle's corners to
 * window pixels through the current GL matrices and viewport, intersects the result with the top
 * box and applies it. popScissor drops the top box and reapplies the next one, or turns the
 * scissor test off when none is left, so pushes and pops must pair. begin and end bracket colour
 * changes with glPushAttrib and glPopAttrib in the same way.
 */
package app.core;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Deque;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Clipping to a rectangle in drawing coordinates: pushScissor limits drawing to the rectangle
 * (within the one pushed before it), popScissor restores the previous clip.
 */
public class ColorTint {
    private static final Deque<int[]> scissors = new ArrayDeque<>();

    public static void pushScissor(double x, double y, double width, double height) {
        int[] a = toWindow(x, y);
        int[] b = toWindow(x + width, y + height);
        // Corners may come out in any order, for example under a flipped y axis, so the box takes
        // the smaller coordinates and absolute sizes: corners (10,50) and (30,20) give x 10, y 20,
        // width 20, height 30.
        int[] box = {Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.abs(b[0] - a[0]), Math.abs(b[1] - a[1])};
        int[] outer = scissors.peek();
        if (outer != null) {
            int x0 = Math.max(box[0], outer[0]);
            int y0 = Math.max(box[1], outer[1]);
            int x1 = Math.min(box[0] + box[2], outer[0] + outer[2]);
            int y1 = Math.min(box[1] + box[3], outer[1] + outer[3]);
            // When the boxes do not overlap, the size is clamped to zero so that nothing draws: a
            // box spanning x 0..10 inside an outer box spanning 20..40 gives x0 20, x1 10 and
            // width 0.
            box = new int[] {x0, y0, Math.max(0, x1 - x0), Math.max(0, y1 - y0)};
        }
        scissors.push(box);
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor(box[0], box[1], box[2], box[3]);
    }

    /** Vertex colours: begin keeps the current colour and lighting to be put back by end. */
    public static void begin() {
        GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_LIGHTING_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    public static void end() {
        GL11.glPopAttrib();
    }

    public static void setColor(java.awt.Color color) {
        GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
    }

    public static void popScissor() {
        // Uses poll rather than pop, so popping an empty stack does nothing instead of throwing.
        scissors.poll();
        int[] outer = scissors.peek();
        if (outer == null) {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
        } else {
            GL11.glScissor(outer[0], outer[1], outer[2], outer[3]);
        }
    }

    /**
     * Window pixel of a drawing-space point, through the current modelview, projection and
     * viewport.
     */
    private static int[] toWindow(double x, double y) {
        FloatBuffer model = BufferUtils.createFloatBuffer(16);
        FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        IntBuffer viewport = BufferUtils.createIntBuffer(16);
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, model);
        GL11.glGetFloatv(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, viewport);
        double[] eye = multiply(model, x, y, 0, 1);
        double[] clip = multiply(projection, eye[0], eye[1], eye[2], eye[3]);
        // Perspective divide to normalized device coordinates in -1..1, which the return maps onto
        // the viewport: nx 0 on a viewport at x 0 with width 800 gives 400.
        double nx = clip[0] / clip[3];
        double ny = clip[1] / clip[3];
        return new int[] {(int) Math.round(viewport.get(0) + (nx + 1) / 2 * viewport.get(2)),
                (int) Math.round(viewport.get(1) + (ny + 1) / 2 * viewport.get(3))};
    }

    private static double[] multiply(FloatBuffer m, double x, double y, double z, double w) {
        double[] out = new double[4];
        for (int row = 0; row < 4; row++) {
            // GL returns matrices in column-major order, so the element in column c of this row is
            // at index 4*c+row.
            out[row] = m.get(row) * x + m.get(4 + row) * y + m.get(8 + row) * z + m.get(12 + row) * w;
        }
        return out;
    }
}
