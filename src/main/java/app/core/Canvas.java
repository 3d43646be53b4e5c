/*
 * drawText either draws at once or, under the new renderer, queues the same draw into RenderQueue.
 * Each distinct string becomes one cached texture that is white with the glyph coverage as alpha,
 * so the colour passed in alone sets the text's colour. Widths come from the AWT metrics scaled
 * down to the 9-unit line.
 */
package app.core;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * The client's text drawing: a string is rasterised once with an AWT font into a GL texture and
 * drawn stretched into the box it is given. Sizes are in GUI units; a line is 9 high.
 */
public class Canvas {
    private static final float LINE_HEIGHT = 9;
    /**
     * The size glyphs are rasterised at; getTextWidth scales its widths by LINE_HEIGHT /
     * METRICS.getHeight().
     */
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 36);
    /**
     * Metrics come from a throwaway 1x1 image, so measuring needs no GL context.
     */
    private static final FontMetrics METRICS = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)
            .createGraphics().getFontMetrics(FONT);
    /**
     * The third argument true makes the map access-ordered, so the eldest entry is the string
     * drawn least recently.
     */
    private static final Map<String, int[]> textures = new LinkedHashMap<String, int[]>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, int[]> eldest) {
            // When a 257th string is added, the least recently used texture is deleted from GL
            // before its entry is dropped, so at most 256 stay alive.
            if (size() > 256) {
                GL11.glDeleteTextures(eldest.getValue()[0]);
                return true;
            }
            return false;
        }
    };

    public static double getTextWidth(String text) {
        // Example: a string 100 pixels wide in a font 40 pixels high measures 100 * 9 / 40 = 22.5
        // units.
        return METRICS.stringWidth(text) * LINE_HEIGHT / METRICS.getHeight();
    }

    public static double getTextHeight(String text) {
        return LINE_HEIGHT;
    }

    /**
     * Draws text into the box (x, y, width, height); with shadow, a dark copy goes under it first,
     * half a unit down and right.
     */
    public static void drawText(Color color, float x, float y, String text, float width, float height, boolean shadow) {
        // Null or empty text draws nothing, and under the new renderer it queues nothing.
        if (text == null || text.isEmpty()) {
            return;
        }
        if (RenderHelper.usesNewRenderer()) {
            // The new renderer draws text in order with its queued shapes, under their projection.
            RenderQueue.getInstance().add(new RenderRequest().withTask(() -> draw(color, x, y, text, width, height, shadow)));
            return;
        }
        draw(color, x, y, text, width, height, shadow);
    }

    /**
     * Returns Object, always null, so the queued lambda can be an expression that yields it.
     */
    private static Object draw(Color color, float x, float y, String text, float width, float height, boolean shadow) {
        int texture = texture(text);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        if (shadow) {
            // The shadow reuses the bound texture in black at half the text's alpha, e.g. alpha
            // 255 gives 127.
            quad(new Color(0, 0, 0, color.getAlpha() / 2), x + 0.5f, y + 0.5f, width, height);
        }
        quad(color, x, y, width, height);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        return null;
    }

    private static void quad(Color color, float x, float y, float width, float height) {
        // The texture's RGB is white, so this colour gives the text its hue and scales its alpha.
        GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f);
        GL11.glBegin(GL11.GL_QUADS);
        // Texture row 0 is the image's top row, so t=0 lies on the top edge y.
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }

    private static int texture(String text) {
        int[] cached = textures.get(text);
        if (cached != null) {
            return cached[0];
        }
        // The width is at least 1 pixel, because BufferedImage rejects a width of zero.
        int w = Math.max(1, METRICS.stringWidth(text));
        int h = METRICS.getHeight();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(FONT);
        g.setColor(Color.WHITE);
        // Placing the baseline at the ascent puts the tops of the tallest glyphs on the image's
        // first row.
        g.drawString(text, 0, METRICS.getAscent());
        g.dispose();
        ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int argb = image.getRGB(col, row);
                // Each pixel is stored as white with the glyph's alpha, in the RGBA byte order the
                // upload declares.
                pixels.put((byte) 255).put((byte) 255).put((byte) 255).put((byte) (argb >>> 24));
            }
        }
        // Rewinds the buffer so glTexImage2D reads all w * h * 4 bytes from the start.
        pixels.flip();
        int id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 1);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        textures.put(text, new int[] {id});
        return id;
    }
}
