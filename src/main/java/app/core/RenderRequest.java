package app.core;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.util.function.Supplier;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * One deferred draw of the new renderer: a task run at draw time and/or a quad (textured when a
 * texture is given, blurred by one pass of the fade program when given bounds), drawn under
 * ShapeRenderer's projection and model-view matrices.
 */
public class RenderRequest {
    private static FadeRenderer fadeRenderer;
    private final RenderLayer layer;
    private final boolean depth;
    private Supplier<?> task;
    private ColorHolder texture;
    private float[] quad;
    private Color color = Color.WHITE;
    private float blurRadius;
    private int blurMode = -1;
    private float textureWidth;
    private float textureHeight;

    public RenderRequest(RenderLayer layer, boolean depth) {
        this.layer = layer;
        this.depth = depth;
    }

    public RenderRequest() {
        this(RenderLayer.DEFAULT, false);
    }

    public RenderRequest withTask(Supplier<?> task) {
        this.task = task;
        return this;
    }

    public RenderRequest withTexture(ColorHolder texture) {
        this.texture = texture;
        return this;
    }

    /** A quad at x, y of w x h, texture coordinates u1, v1 (top left) to u2, v2 (bottom right). */
    public RenderRequest withQuad(float x, float y, float w, float h, float texWidth, float texHeight, float u1, float v1, float u2, float v2, Color color) {
        this.quad = new float[] {x, y, w, h, u1, v1, u2, v2};
        this.textureWidth = texWidth;
        this.textureHeight = texHeight;
        this.color = color;
        return this;
    }

    /** The caller passes v1 and v2 already swapped, so this is the same quad. */
    public RenderRequest withFlippedQuad(float x, float y, float w, float h, float texWidth, float texHeight, float u1, float v1, float u2, float v2, Color color) {
        return withQuad(x, y, w, h, texWidth, texHeight, u1, v1, u2, v2, color);
    }

    /**
     * A blur pass over a texture of texWidth x texHeight pixels, drawn at x, y of w x h: mode 0
     * along x, 1 along y, radius pixels each side. The texture's v runs up, so v is 1 at the top.
     */
    public RenderRequest withBounds(float x, float y, float w, float h, float radius, float unused, float texWidthScale, float mode) {
        withQuad(x, y, w, h, w * 2.0f * texWidthScale, h * 2.0f * texWidthScale, 0.0f, 1.0f, 1.0f, 0.0f, Color.WHITE);
        this.blurRadius = radius;
        this.blurMode = (int) mode;
        return this;
    }

    public void run() {
        FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_TEXTURE_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glLoadMatrixf(ShapeRenderer.projection.get(buffer));
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        buffer.clear();
        GL11.glLoadMatrixf(ShapeRenderer.modelView.get(buffer));
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        if (this.depth) {
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
        else {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        }
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        if (this.task != null) {
            this.task.get();
        }
        if (this.quad != null) {
            drawQuad();
        }
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    private void drawQuad() {
        float x = quad[0], y = quad[1], w = quad[2], h = quad[3];
        if (this.texture != null) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            this.texture.prepare();
        }
        if (this.blurMode >= 0) {
            if (fadeRenderer == null) {
                fadeRenderer = new FadeRenderer();
            }
            fadeRenderer.begin();
            fadeRenderer.setRadius(this.blurRadius);
            fadeRenderer.setSize(this.textureWidth, this.textureHeight);
            fadeRenderer.setDirection(this.blurMode);
        }
        GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(quad[4], quad[5]);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(quad[4], quad[7]);
        GL11.glVertex2f(x, y + h);
        GL11.glTexCoord2f(quad[6], quad[7]);
        GL11.glVertex2f(x + w, y + h);
        GL11.glTexCoord2f(quad[6], quad[5]);
        GL11.glVertex2f(x + w, y);
        GL11.glEnd();
        if (this.blurMode >= 0) {
            fadeRenderer.end();
        }
    }
}
