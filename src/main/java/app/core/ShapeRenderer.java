/*
 * Turns each shape call into a task on RenderQueue. The call works out the quad and the uniform
 * values at once, and the task later binds the shape's program, sets its uniforms and colour, and
 * emits one quad or a vertex list. Each program is built on the first call that needs it and
 * shared by later calls, so every task sets all of its uniforms again right before it draws.
 */
package app.core;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * The client's shapes on the new renderer: each call queues a RenderRequest that draws the shape
 * with the same shader programs as the legacy path, under projection and modelView (set by
 * RenderUtils).
 */
public class ShapeRenderer {
    public static Matrix projection = new Matrix().identity();
    public static Matrix modelView = new Matrix().identity();
    /**
     * The renderer constructors issue GL calls, so the first call of each shape needs a current GL
     * context.
     */
    private static RoundedRectRenderer rounded;
    private static RoundRenderer round;
    private static GlowRenderer glow;
    private static CircleRenderer circle;
    private static CornerRenderer corner;
    private static RingRenderer ring;
    private static TriangleRenderer triangle;

    /** Queues a quad from x1, y1 to x2, y2 in color, drawn through program (none if null). */
    private static void queue(ShaderProgram program, Runnable uniforms, Color color, ColorHolder texture, float x1, float y1, float x2, float y2) {
        // Arguments are captured now and read when the queue runs the task.
        RenderQueue.getInstance().add(new RenderRequest().withTask(() -> {
            // Without a program the quad is plain fixed-function and uniforms never runs, so
            // drawRectFilled passes null for both.
            if (program != null) {
                // The result of begin() is not checked. After a failed link, uniform() does
                // nothing and the quad is drawn without the shader.
                program.begin();
                uniforms.run();
            }
            if (texture != null) {
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                texture.prepare();
            }
            // A null color keeps the current GL color, and drawGlowRect passes its color to the
            // shader instead.
            if (color != null) {
                GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
            }
            GL11.glBegin(GL11.GL_QUADS);
            GL11.glTexCoord2f(0.0f, 0.0f);
            GL11.glVertex2f(x1, y1);
            GL11.glTexCoord2f(0.0f, 1.0f);
            GL11.glVertex2f(x1, y2);
            GL11.glTexCoord2f(1.0f, 1.0f);
            GL11.glVertex2f(x2, y2);
            GL11.glTexCoord2f(1.0f, 0.0f);
            GL11.glVertex2f(x2, y1);
            GL11.glEnd();
            if (program != null) {
                program.end();
            }
            return null;
        }));
    }

    private static void queueVertices(int mode, float width, Color color, double... xy) {
        RenderQueue.getInstance().add(new RenderRequest().withTask(() -> {
            GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
            GL11.glLineWidth(width);
            GL11.glBegin(mode);
            // xy holds x, y pairs in draw order and must have an even length.
            for (int i = 0; i < xy.length; i += 2) {
                GL11.glVertex2d(xy[i], xy[i + 1]);
            }
            GL11.glEnd();
            return null;
        }));
    }

    public static void drawRectFilled(float x, float y, float w, float h, Color color) {
        queue(null, null, color, null, x, y, x + w, y + h);
    }

    public static void drawLine(float x1, float y1, float x2, float y2, float width, Color color) {
        queueVertices(GL11.GL_LINES, width, color, x1, y1, x2, y2);
    }

    public static void drawQuad(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4, Color color) {
        // The corners reach GL in the order 2, 1, 4, 3.
        queueVertices(GL11.GL_QUADS, 1.0f, color, x2, y2, x1, y1, x4, y4, x3, y3);
    }

    public static void drawTriangle(double x1, double y1, double x2, double y2, double x3, double y3, Color color) {
        queueVertices(GL11.GL_TRIANGLES, 1.0f, color, x1, y1, x2, y2, x3, y3);
    }

    /** A rounded rect filling x, y, w, h whose edge fades over softness, corners chosen by style. */
    public static void drawRoundedRectOutlined(double x, double y, double w, double h, float radius, float softness, int style, Color color) {
        if (rounded == null) {
            rounded = new RoundedRectRenderer();
        }
        // The shader's rect is the quad shrunk by radius plus softness on each side, so the edge
        // and its fade stay inside the quad. For example, x 10, w 100, radius 4 and softness 1
        // give a quad from 10 to 110 and a rect from 15 to 105.
        float inset = radius + softness;
        queue(rounded, () -> {
            rounded.setRect((float) x + inset, (float) y + inset, (float) (x + w) - inset, (float) (y + h) - inset);
            rounded.setRadius(radius);
            rounded.setSoftness(softness);
            rounded.setSides(style);
        }, color, null, (float) x, (float) y, (float) (x + w), (float) (y + h));
    }

    public static void drawRoundedRectWithRadius(float x, float y, float w, float h, Color color, boolean drawShadow, float radius, float shadow, float shadowSpread, Color shadowColor, int style) {
        // The glow is queued first so it lies under the rect. shadowSpread goes in as the glow's
        // blur and radius as its spread, and the rect's softness is shadow capped at 1.
        if (drawShadow) {
            drawGlowRect(x, y, w, h, shadowSpread, radius, shadowColor);
        }
        drawRoundedRectOutlined(x, y, w, h, radius, Math.min(shadow, 1.0f), style, color);
    }

    public static void drawRoundedRect(float x, float y, float w, float h, Color color, float radius, float shadow, float stroke) {
        if (round == null) {
            round = new RoundRenderer();
        }
        float inset = radius + shadow;
        queue(round, () -> {
            round.setRect(x + inset, y + inset, x + w - inset, y + h - inset);
            round.setParams(radius, stroke, shadow);
        }, color, null, x, y, x + w, y + h);
    }

    public static void drawGlowRect(float x, float y, float w, float h, float blur, float spread, Color color) {
        if (glow == null) {
            glow = new GlowRenderer();
        }
        // The quad reaches blur beyond the rect on every side: x 0, w 50 and blur 5 give a quad
        // from -5 to 55.
        queue(glow, () -> {
            glow.setRect(x, y, w, h);
            glow.setBlur(blur);
            glow.setColor(color);
            glow.setSpread(spread);
        }, null, null, x - blur, y - blur, x + w + blur, y + h + blur);
    }

    /** The texture cut to a disc of diameter radius at x, y, its edge fading over thickness. */
    public static void drawCircle(float x, float y, float radius, float thickness, Color color, ColorHolder texture) {
        if (circle == null) {
            circle = new CircleRenderer();
        }
        // radius acts as a diameter. The centre is x + radius / 2 and the half-size is (radius +
        // thickness) / 2, so x 0, radius 20 and thickness 2 give centre 10, r 11 and a quad from
        // -1 to 21.
        float r = (radius + thickness) / 2.0f;
        queue(circle, () -> {
            circle.setRadius(r);
            circle.setThickness(thickness);
            circle.setCenter(x + radius / 2.0f, y + radius / 2.0f);
        }, color, texture, x + radius / 2.0f - r, y + radius / 2.0f - r, x + radius / 2.0f + r, y + radius / 2.0f + r);
    }

    public static void drawRoundedRectWithBorder(float x, float y, float w, float h, Color fillColor, float radius, Color borderColor) {
        if (corner == null) {
            corner = new CornerRenderer();
        }
        // r is the half-size of a square quad centred on x + w / 2, y + w / 2, using w on both
        // axes. A border, if given, is queued first as a rounded rect radius wide and w + h tall,
        // starting at y - h / 2.
        float r = (w + h) / 2.0f;
        if (borderColor != null) {
            drawRoundedRectOutlined(x + w / 2.0f - radius / 2.0f, y - h / 2.0f, radius, w + h, 1.5f, 1.0f, 15, borderColor);
        }
        queue(corner, () -> {
            corner.setRadius(r);
            corner.setThickness(h);
            corner.setCenter(x + w / 2.0f, y + w / 2.0f);
        }, fillColor, null, x + w / 2.0f - r, y + w / 2.0f - r, x + w / 2.0f + r, y + w / 2.0f + r);
    }

    public static void drawRing(float x, float y, float outerRadius, float innerRadius, float inset, Color color) {
        if (ring == null) {
            ring = new RingRenderer();
        }
        // As in drawCircle, outerRadius is a diameter: outer 20 and inset 2 give r 11 and a quad
        // 22 across, centred on x + 10, y + 10.
        float r = (outerRadius + inset) / 2.0f;
        float cx = x + outerRadius / 2.0f;
        float cy = y + outerRadius / 2.0f;
        queue(ring, () -> {
            ring.setSize(r, innerRadius);
            ring.setThickness(inset);
            ring.setCenter(cx, cy);
        }, color, null, cx - r, cy - r, cx + r, cy + r);
    }

    public static void drawRingSegment(float x, float y, float radius, float thickness, float length, float angle, float sweep, Color color) {
        if (triangle == null) {
            triangle = new TriangleRenderer();
        }
        // The quad's half-size is radius / 2 plus twice length. Radius 20 and length 3 give r 16
        // about x + 10, y + 10, and thickness 4 then makes the offset uniform 14, 2.
        float r = radius / 2.0f + length * 2.0f;
        float cx = x + radius / 2.0f;
        float cy = y + radius / 2.0f;
        queue(triangle, () -> {
            triangle.setOffset(r - thickness / 2.0f, thickness / 2.0f);
            triangle.setPivot(cx, cy);
            triangle.setSize(length);
            triangle.setRange(angle, sweep);
        }, color, null, cx - r, cy - r, cx + r, cy + r);
    }
}
