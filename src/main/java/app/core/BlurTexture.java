/*
 * Copies a screen region into a texture and draws it back in two passes, mode 0 then mode 1, with
 * a fresh copy before each. The legacy path copies and draws at once; the new renderer queues one
 * RenderRequest per pass, each carrying the copy as its task. Texture size follows resize, and
 * allocateTexture respecifies storage whenever allocated is false. A static initValue, set to 87
 * at class load when zero, drives checkFlag.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.function.Supplier;

import org.lwjgl.opengl.GL11;

public class BlurTexture
{
    private int width;
    /**
     * Cleared by resize on a size change, so the next renderBlur respecifies storage at the new
     * size.
     */
    private boolean allocated;
    private int height;
    private static int initValue;
    /**
     * Stays -1 until allocateTexture first generates a GL name; that name is then kept across
     * reallocations.
     */
    private int textureId;

    public BlurTexture(int width, int height)
    {
        this.textureId = -1;
        this.allocated = false;
        this.width = width;
        this.height = height;
    }

    public void resize(int w, int h)
    {
        double guiScale = ClientRoot.instance.getWindow().getScaleFactor();
        // The compound assignment truncates the scaled double to int: w=101 at scale 1.5 gives
        // 151.
        w *= guiScale;
        h *= guiScale;
        if (width != w || height != h)
        {
            width = w;
            height = h;
            allocated = false;
        }
    }

    public void renderBlur(int x, int y, float width, float height)
    {
        if (!Game.getRenderState().isEnabled()) return;

        double scale = ClientRoot.instance.getWindow().getScaleFactor();
        int scaledX = (int) (x * scale);
        int scaledY = (int) (y * scale);

        // glCopyTexSubImage2D counts y from the bottom, so the edge is flipped: window height
        // 1000, scaledY 100 and height 200 give 1000 - 200 - 200 = 600.
        int lowerLeftY = (int) (Game.getWindowHeight() - scaledY * 2.0f - this.height);

        if (!allocated)
            allocateTexture();

        GlState.instance.pushState();
        float modScale = (float) (0.5f / scale);
        if (!RenderHelper.usesNewRenderer())
            GlState.instance.scale(modScale, modScale, modScale);

        if (!RenderHelper.usesNewRenderer())
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);

        // First pass (mode 0), then a second pass (mode 1) over the same copied frame region
        if (RenderHelper.usesNewRenderer())
        {
            Supplier<Void> runnable = () ->
            {
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
                GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, (int) (scaledX * 2.0f), lowerLeftY, this.width, this.height);
                return null;
            };

            // A zero-sized texture pops the state pushed above and returns before queuing, so push
            // and pop stay balanced.
            if (this.width == 0 || this.height == 0) { GlState.instance.popState(); return; }
            RenderRequest request = new RenderRequest()
                .withTask(runnable)
                .withTexture(new ColorHolder(textureId))
                .withBounds(scaledX, scaledY, this.width / 2f, this.height / 2f,
                    width, height, 1.0f, 0.0f);

            RenderQueue.getInstance().add(request);
        }
        else
        {
            // The second copy further down is taken after this draw, so pass 1 works from the
            // framebuffer as pass 0 left it.
            GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, (int) (scaledX * 2.0f), lowerLeftY, this.width, this.height);
            RenderHelper.drawShadedRect(scaledX * 2.0f, scaledY * 2.0f, this.width, this.height, width, height, 1.0f, 0);
        }

        if (RenderHelper.usesNewRenderer())
        {
            Supplier<Void> runnable = () ->
            {
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
                GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, (int) (scaledX * 2.0f), lowerLeftY, this.width, this.height);
                return null;
            };

            if (this.width == 0 || this.height == 0) { GlState.instance.popState(); return; }
            RenderRequest request = new RenderRequest()
                .withTask(runnable)
                .withTexture(new ColorHolder(textureId))
                .withBounds(scaledX, scaledY, this.width / 2f, this.height / 2f,
                    width, height, 1.0f, 1.0f);

            RenderQueue.getInstance().add(request);
            GlState.instance.popState();
            GlState.setTextureUnit(0);
            return;
        }

        GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, (int) (scaledX * 2.0f), lowerLeftY, this.width, this.height);
        RenderHelper.drawShadedRect(scaledX * 2.0f, scaledY * 2.0f, this.width, this.height, width, height, 1.0f, 1);
        GlState.instance.popState();
        GlState.setTextureUnit(0);
    }

    public static void setInitValue(int value)
    {
        BlurTexture.initValue = value;
    }

    private void allocateTexture()
    {
        if (this.textureId == -1) this.textureId = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
        // A null buffer allocates uninitialized RGB storage at the current width and height,
        // filled later by the copies.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, this.width, this.height, 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
        allocated = true;
    }

    public static int getInitValue()
    {
        return initValue;
    }

    /**
     * Returns 66 only while initValue is 0; the static block sets it to 87 on class load, so this
     * gives 0 unless setInitValue(0) runs later.
     */
    public static int checkFlag()
    {
        int current = BlurTexture.getInitValue();
        if (current == 0)
        {
            return 66;
        }
        return 0;
    }

    static {
        if (BlurTexture.getInitValue() == 0)
        {
            BlurTexture.setInitValue(87);
        }
    }
}
