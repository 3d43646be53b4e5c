package app.core;

import java.awt.Color;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Scenario directives that draw through RenderHelper on every frame, in the client's drawing space
 * (RenderHelper.resetToWindowViewport, or RenderUtils.initProjection on the new renderer: one unit
 * is two pixels at GUI scale 1), in file order, after the client's frame:
 * <pre>
 *   draw rect X Y W H R G B                 a filled rect
 *   draw rounded X Y W H RADIUS R G B       a rounded rect (soft edge 1)
 *   draw circle X Y DIAMETER R G B          a disc through the circle shader (white texture)
 *   draw ring X Y DIAMETER BAND R G B       a ring
 *   draw blur X Y W H RADIUS                the frame so far blurred in that region
 * </pre>
 */
public class ShapeScenario {
    private static final List<String[]> shapes = new ArrayList<>();
    private static final List<BlurTexture> blurs = new ArrayList<>();
    private static int white = -1;

    public static boolean apply(String[] w) {
        if (!w[0].equals("draw")) {
            return false;
        }
        shapes.add(w);
        if (w[1].equals("blur")) {
            blurs.add(new BlurTexture(0, 0));
        }
        return true;
    }

    private static Color color(String[] w, int from) {
        return new Color(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
    }

    private static float f(String[] w, int i) {
        return Float.parseFloat(w[i]);
    }

    /** Draws every shape once, over what the frame holds so far. */
    public static void frame() {
        if (shapes.isEmpty()) {
            return;
        }
        RenderHelper.resetToWindowViewport();
        if (RenderHelper.usesNewRenderer()) {
            RenderUtils.initProjection();
        }
        int blur = 0;
        for (String[] w : shapes) {
            switch (w[1]) {
                case "rect" -> RenderHelper.drawRectFilled(f(w, 2), f(w, 3), f(w, 4), f(w, 5), color(w, 6));
                case "rounded" -> RenderHelper.drawRoundedRectWithShadow(f(w, 2), f(w, 3), f(w, 4), f(w, 5), color(w, 7), false, f(w, 6), 1.0f, 0.0f, null);
                case "circle" -> RenderHelper.drawCircle(f(w, 2), f(w, 3), f(w, 4), 1.0f, color(w, 5), new ColorHolder(whiteTexture()));
                case "ring" -> RenderHelper.drawRing(f(w, 2), f(w, 3), f(w, 4), f(w, 5), 1.0f, color(w, 6));
                case "blur" -> {
                    BlurTexture texture = blurs.get(blur++);
                    // resize takes the game's GUI units, two drawing units each
                    texture.resize((int) (f(w, 4) * 2), (int) (f(w, 5) * 2));
                    texture.renderBlur((int) f(w, 2), (int) f(w, 3), f(w, 6), 0.0f);
                }
                default -> System.out.println("scenario: unknown shape " + w[1]);
            }
        }
        // On the new renderer the shapes were queued: they run now, as after the frame's render event.
        if (RenderHelper.usesNewRenderer()) RenderQueue.getInstance().update(GameTimer.INSTANCE.getPartialTick());
        StringBuilder drawn = new StringBuilder(RenderHelper.usesNewRenderer() ? "shapes (new renderer, queued):" : "shapes (GL11 + shaders):");
        for (String[] w : shapes) {
            drawn.append(' ').append(w[1]).append(" at ").append(w[2]).append(',').append(w[3]);
        }
        System.out.println(drawn);
    }

    private static int whiteTexture() {
        if (white == -1) {
            white = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, white);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            ByteBuffer pixel = BufferUtils.createByteBuffer(4).put(new byte[] {-1, -1, -1, -1});
            pixel.flip();
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
        }
        return white;
    }
}
