/*
 * Draws GUI shapes, lines, textures, items and a 3D fading ring for a game client, picking one of
 * two paths on each call: when usesNewRenderer is true, many methods forward to ShapeRenderer or
 * Circle3DRenderer or queue a RenderRequest on RenderQueue, and otherwise they draw at once with
 * legacy OpenGL 1.1 calls. Most legacy shape methods follow one sequence: begin a renderer object,
 * set its parameters, call setupGlState, emit one quad through the shared vertexBuilder, reset the
 * color to opaque white, call restoreGlState, and end the renderer. initialize must run before any
 * legacy draw because it allocates the builders and creates the renderer objects. The saved GL
 * flags live in static fields, so setupGlState and restoreGlState pairs must never overlap.
 */
package app.core;

import java.awt.Color;
import java.util.function.Supplier;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
    /**
     * This and the other renderer fields are assigned only by initialize on the legacy path, so
     * they are null until then and stay null on the new renderer.
     */
    private static ShadowRenderer shadowRenderer;
    private static CircleRenderer circleRenderer;
    private static RoundedRectRenderer roundedRenderer;
    private static TriangleRenderer triangleRenderer;
    /**
     * This field, blendEnabled and textureEnabled are written by setupGlState and read by the next
     * restoreGlState, which turns each capability back to how it was found.
     */
    private static boolean cullFaceEnabled;
    private static RectRenderer rectRenderer;
    /**
     * Public and created in initialize; drawBlurQuad sets only its rectangle before drawing the
     * quad.
     */
    public static QuadRenderer quadRenderer;
    /**
     * Shared by every single-quad legacy draw; it gets its buffer only in initialize, and each
     * draw calls begin, four vertex calls and then draw.
     */
    private static VertexBuilder vertexBuilder;
    private static boolean blendEnabled;
    private static RingRenderer ringRenderer;
    /**
     * Set once by the first call to isFontReady, so fontReady is computed only one time.
     */
    private static boolean fontReadyChecked;
    private static boolean fontReady;
    /**
     * Starts at 0 in the static block; while it is 0, getOffsetY returns 117 instead of 0.
     */
    private static int guiScale;
    private static GradientRenderer gradientRenderer;
    private static GlowRenderer glowRenderer;
    /**
     * Used only by drawBorderedRect, which feeds it 16 vertices in one begin and draw.
     */
    private static VertexBuilder outlineBuilder;
    private static CornerRenderer cornerRenderer;
    public static FadeRenderer fadeRenderer;
    /**
     * While true, setupGlState and restoreGlState do nothing on the legacy path: no flags are
     * saved, no state changes and no matrix is pushed or popped.
     */
    public static boolean disabled;
    private static boolean textureEnabled;
    private static RoundRenderer roundRenderer;


    static {
        // Both builders are created when the class loads, but their buffers are allocated only in
        // initialize.
        RenderHelper.vertexBuilder = new VertexBuilder();
        RenderHelper.outlineBuilder = new VertexBuilder();
        setGuiScale(0);
        RenderHelper.disabled = false;
    }

    /**
     * Legacy only: with the new renderer the method returns without drawing, and a zero width or
     * height also draws nothing.
     */
    public static void drawTexturedRect(double x, double y, double w, double h, final float radius, final float shadow) {
        if (w == 0.0 || h == 0.0) {
            return;
        }
        if (usesNewRenderer()) {
            return;
        }
        // Example: radius 4 and shadow 2 give size 5 and innerRadius 3. x then moves 1.5 left, y
        // moves 2 up, h grows by 3 and w grows by 2.
        float inset = 0.5f;
        if (radius == 0.0f) {
            inset = 0.0f;
        }
        final float size = radius + inset * 2.0f;
        final float innerRadius = Math.max(0.0f, size - shadow);
        // With radius 0 the inset is 0, so size is 0 and the bounds are not grown.
        if (size != 0.0f) {
            x -= shadow - 0.5;
            y -= shadow;
            h += shadow * 1.5;
            w += shadow * 1.0f;
        }
        rectRenderer.begin();
        rectRenderer.setRadius(innerRadius);
        // The renderer's rectangle is the grown quad shrunk by size on every side, while the drawn
        // quad covers the full grown bounds.
        rectRenderer.setRect((float)x + size, (float)y + size, (float)(x + w) - size, (float)(y + h) - size);
        rectRenderer.setSoftness(shadow);
        // setupGlState turns texturing off, so the next line turns it back on for this textured
        // quad; restoreGlState then puts back the state saved before the call.
        setupGlState();
        GlStateHelper.enableTexture();
        GL11.glBegin(GL11.GL_QUADS);
        // The top edge gets v = 1 and the bottom edge v = 0, the reverse of drawTexture, so the
        // texture appears flipped vertically.
        GL11.glTexCoord2f(1.0f, 1.0f);
        GL11.glVertex2d(x + w, y);
        GL11.glTexCoord2f(0.0f, 1.0f);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2f(0.0f, 0.0f);
        GL11.glVertex2d(x, y + h);
        GL11.glTexCoord2f(1.0f, 0.0f);
        GL11.glVertex2d(x + w, y + h);
        GL11.glEnd();
        restoreGlState();
        rectRenderer.end();
    }

    /**
     * Legacy path: the bounds grow by stroke before drawing. Example: stroke 2 moves x 1.5 left
     * and y 2 up, adds 3 to h and 2 to w.
     */
    public static void drawRoundedRect(double x, double y, double w, double h, final Color color, float radius, float shadow, float stroke) {
        if (usesNewRenderer()) {
            ShapeRenderer.drawRoundedRect((float)x, (float)y, (float)w, (float)h, color, radius, shadow, stroke);
            return;
        }
        float inset = 0.5f;
        x -= stroke - inset;
        y -= stroke;
        h += stroke * 1.5;
        w += stroke;
        RenderHelper.roundRenderer.begin();
        // The renderer's rectangle is the grown bounds shrunk by radius + shadow on every side;
        // the drawn quad below is the grown bounds inset by 0.5.
        RenderHelper.roundRenderer.setRect((float)x + radius + shadow, (float)y + radius + shadow, (float)(x + w) - (radius + shadow), (float)(y + h) - (radius + shadow));
        RenderHelper.roundRenderer.setParams(radius, stroke, shadow);
        setupGlState();
        setColor(color);
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex((float)x + inset, (float)y + inset);
        RenderHelper.vertexBuilder.vertex((float)(x + w - inset), (float)y + inset);
        RenderHelper.vertexBuilder.vertex((float)(x + w - inset), (float)(y + h - inset));
        RenderHelper.vertexBuilder.vertex((float)x + inset, (float)(y + h - inset));
        RenderHelper.vertexBuilder.draw();
        // Resetting to opaque white keeps this shape's color from tinting later draws that do not
        // set a color.
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
        RenderHelper.roundRenderer.end();
    }

    /**
     * Blend and texture are switched only if needed and set back afterwards.
     */
    public static void drawLine(final double x1, final double y1, final double x2, final double y2, final float width, final Color color) {
        if (usesNewRenderer()) {
            ShapeRenderer.drawLine((float)x1, (float)y1, (float)x2, (float)y2, width, color);
            return;
        }

        // This method does not use setupGlState, so it leaves the saved flags untouched and uses
        // locals to undo only what it changed.
        final boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
        final boolean texture = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        if (!blend) {
            GlStateHelper.enableBlend();
        }
        if (texture) {
            GlStateHelper.disableTexture();
        }
        // Each 0 to 255 channel becomes 0 to 1, e.g. alpha 128 gives about 0.502.
        GL11.glColor4d(color.getRed() / 255.0, color.getGreen() / 255.0, color.getBlue() / 255.0, color.getAlpha() / 255.0);
        GL11.glLineWidth(width);
        GlState.instance.enable(GL11.GL_LINE_SMOOTH);
        // A line strip with only two vertices draws one segment from (x1, y1) to (x2, y2).
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        GlState.instance.disable(GL11.GL_LINE_SMOOTH);
        if (texture) {
            GlStateHelper.enableTexture();
        }
        if (!blend) {
            GlStateHelper.disableBlend();
        }
    }

    public static void drawGlowRect(double x, double y, double w, double h, final float blur, final float spread, final Color color) {
        if (usesNewRenderer()) {
            ShapeRenderer.drawGlowRect((float)x, (float)y, (float)w, (float)h, blur, spread, color);
            return;
        }
        // This zero-size check runs only on the legacy path; the new renderer is handed zero sizes
        // as they are.
        if (w == 0.0 || h == 0.0) {
            return;
        }
        // If begin reports false, nothing is drawn and end is not called.
        if (!RenderHelper.glowRenderer.begin()) {
            return;
        }
        // y moves up by 1 and h grows by 1, so the bottom edge stays where it was and only the top
        // extends. Example: y 10 and h 50 become y 9 and h 51, with the bottom still at 60.
        float offsetY = 1.0f;
        y -= offsetY;
        h += offsetY;
        RenderHelper.glowRenderer.setRect((float)x, (float)y, (float)w, (float)h);
        RenderHelper.glowRenderer.setBlur(blur);
        RenderHelper.glowRenderer.setColor(color);
        RenderHelper.glowRenderer.setSpread(spread);
        // Example: a 100 by 50 rect with blur 10 becomes 100 by 51 after the shift, so the quad
        // below is 120 wide and 71 tall.
        setupGlState();
        // The quad is grown by blur on each side so the blur has room outside the rect.
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex((float)x - blur, (float)y - blur);
        RenderHelper.vertexBuilder.vertex((float)(x + w + blur), (float)y - blur);
        RenderHelper.vertexBuilder.vertex((float)(x + w + blur), (float)(y + h + blur));
        RenderHelper.vertexBuilder.vertex((float)x - blur, (float)(y + h + blur));
        RenderHelper.vertexBuilder.draw();
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
        RenderHelper.glowRenderer.end();
    }

    public static void drawCircle(float x, float y, final float radius, final float thickness, final Color color, final ColorHolder textureRef) {
        if (usesNewRenderer()) {
            ShapeRenderer.drawCircle(x, y, radius, thickness, color, textureRef);
            return;
        }
        // textureRef is used before anything else on the legacy path, so it must not be null
        // there.
        textureRef.prepare();
        // Example: radius 20 and thickness 4 give a 24-unit quad starting at x - 2. Its center is
        // x + 10, it is passed radius 12, and the ring thickness is 4.
        final float totalRadius = radius + thickness;
        x -= thickness / 2.0f;
        y -= thickness / 2.0f;
        final float w = totalRadius;
        final float h = totalRadius;
        // A null color leaves whatever GL color is already current.
        if (color != null) {
            setColor(color);
        }
        RenderHelper.circleRenderer.begin();
        setupGlState();
        // The radius passed on is half the quad side, since the quad is totalRadius wide.
        RenderHelper.circleRenderer.setRadius(totalRadius / 2.0f);
        RenderHelper.circleRenderer.setThickness(thickness);
        RenderHelper.circleRenderer.setCenter(x + w / 2.0f, y + h / 2.0f);
        // Texturing is turned back on after setupGlState disabled it. Here the top edge gets v = 0
        // and the bottom v = 1, unlike drawTexturedRect.
        GlStateHelper.enableTexture();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(1.0f, 0.0f);
        GL11.glVertex2f(x + w, y);
        GL11.glTexCoord2f(0.0f, 0.0f);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0.0f, 1.0f);
        GL11.glVertex2f(x, y + h);
        GL11.glTexCoord2f(1.0f, 1.0f);
        GL11.glVertex2f(x + w, y + h);
        GL11.glEnd();
        restoreGlState();
        RenderHelper.circleRenderer.end();
    }

    /**
     * There is no new-renderer branch here; the fade renderer is used directly. The quad covers
     * exactly x, y, w and h with no growth, and the same w and h are passed as the renderer size.
     */
    public static void drawShadedRect(double x, double y, double w, double h, final float radius, final float blur, final float width, final int direction) {
        if (w == 0.0 || h == 0.0) {
            return;
        }
        if (!RenderHelper.fadeRenderer.isReady()) {
            return;
        }
        RenderHelper.fadeRenderer.begin();
        RenderHelper.fadeRenderer.setRadius(radius);
        RenderHelper.fadeRenderer.setSize((float)w, (float)h);
        RenderHelper.fadeRenderer.setDirection(direction);
        setupGlState();
        // The color is reset before the quad so a color left over from an earlier draw does not
        // tint the fade.
        GlStateHelper.resetColor();
        GlStateHelper.enableTexture();
        GL11.glBegin(GL11.GL_QUADS);
        // Texture coordinates match drawTexturedRect: v = 1 on the top edge and v = 0 on the
        // bottom.
        GL11.glTexCoord2f(1.0f, 1.0f);
        GL11.glVertex2d(x + w, y);
        GL11.glTexCoord2f(0.0f, 1.0f);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2f(0.0f, 0.0f);
        GL11.glVertex2d(x, y + h);
        GL11.glTexCoord2f(1.0f, 0.0f);
        GL11.glVertex2d(x + w, y + h);
        GL11.glEnd();
        restoreGlState();
        RenderHelper.fadeRenderer.end();
    }

    /**
     * Draws one-unit dashes every 2 units. Example: length 5 gives dashes at offsets 0, 2 and 4,
     * the last one ending at x + 5. A length of 0 or less draws nothing.
     */
    public static void drawDashedLine(final double x, final double y, final double length, final Color color) {
        for (double offset = 0.0; offset < length; offset += 2.0) {
            drawHorizontalLine(x + offset, y, 1.0, 1.0f, color);
        }
    }

    public static void drawIcon(final int id, final double scale, final double x, final double y) {
        // Ids below 1 are ignored; any other id becomes an item context and is drawn through
        // drawComponent, so the depth test is off.
        if (id < 1) {
            return;
        }
        drawComponent(Context2.of(ItemId.fromInt(id)), scale, x, y);
    }

    public static void drawString(final String text, final double x, final double y, final double width, final double height, final Color color) {
        // x and y act as the center of the text box, because drawCenteredString moves them back by
        // half of width and height.
        drawCenteredString(text, (float)x, (float)y, (float)width, (float)height, color);
    }

    public static void drawRoundedRectWithBorder(final float x, final float y, final float w, final float h, final Color fillColor, final double radius, final Color borderColor) {
        if (usesNewRenderer()) {
            ShapeRenderer.drawRoundedRectWithBorder(x, y, w, h, fillColor, (float)radius, borderColor);
            return;
        }
        // The legacy quad is a square of side w + h, moved h / 2 left and up, so its center is (x
        // + w / 2, y + w / 2). Example: w 20 and h 4 give side 24 starting at x - 2, center x +
        // 10, radius 12 and thickness 4.
        float width = w + h;
        float x2 = x - h / 2.0f;
        float y2 = y - h / 2.0f;
        float height = width;
        // The border is a strip radius wide and the full square tall, centered horizontally. It is
        // drawn through drawOutlineRect, which runs its own setupGlState and restoreGlState pair,
        // and it finishes before the corner renderer starts, so the pairs do not overlap.
        if (borderColor != null) {
            setColor(borderColor);
            drawOutlineRect(x2 + width / 2.0f - radius / 2.0, y2, radius, width, borderColor);
        }
        RenderHelper.cornerRenderer.begin();
        setupGlState();
        RenderHelper.cornerRenderer.setRadius(width / 2.0f);
        RenderHelper.cornerRenderer.setThickness(h);
        RenderHelper.cornerRenderer.setCenter(x2 + width / 2.0f, y2 + height / 2.0f);
        setColor(fillColor);
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex(x2, y2);
        RenderHelper.vertexBuilder.vertex(x2 + width, y2);
        RenderHelper.vertexBuilder.vertex(x2 + width, y2 + height);
        RenderHelper.vertexBuilder.vertex(x2, y2 + height);
        RenderHelper.vertexBuilder.draw();
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
        RenderHelper.cornerRenderer.end();
    }

    public static void setColor(final Color color) {
        // Converts each 0 to 255 channel to a float from 0 to 1 and hands all four to GlState. A
        // null color throws NullPointerException.
        float red = color.getRed() / 255.0f;
        float green = color.getGreen() / 255.0f;
        float blue = color.getBlue() / 255.0f;
        float alpha = color.getAlpha() / 255.0f;
        GlState.instance.setColor(red, green, blue, alpha);
    }

    public static int getGuiScale() {
        return RenderHelper.guiScale;
    }

    public static void drawRingSegment(float x, float y, final float radius, final float thickness, final float length, final float angle, final float sweep, final Color color) {
        if (usesNewRenderer()) {
            ShapeRenderer.drawRingSegment(x, y, radius, thickness, length, angle, sweep, color);
            return;
        }
        // The quad is radius + 4 * length wide and moved 2 * length left and up, so the pivot
        // always lands at (x + radius / 2, y + radius / 2). Example: radius 40 and length 5 give
        // size 60, x moved 10 left and the pivot at x + 20.
        float size = radius + length * 4.0f;
        x -= length * 2.0f;
        y -= length * 2.0f;
        float center = size / 2.0f;
        RenderHelper.triangleRenderer.begin();
        // Example: with size 60 and thickness 4, center is 30 and the offset is (28, 2).
        RenderHelper.triangleRenderer.setOffset(center - thickness / 2.0f, thickness / 2.0f);
        RenderHelper.triangleRenderer.setPivot(x + center, y + center);
        RenderHelper.triangleRenderer.setSize(length);
        RenderHelper.triangleRenderer.setRange(angle, sweep);
        setupGlState();
        setColor(color);
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex(x, y);
        RenderHelper.vertexBuilder.vertex(x + size, y);
        RenderHelper.vertexBuilder.vertex(x + size, y + size);
        RenderHelper.vertexBuilder.vertex(x, y + size);
        RenderHelper.vertexBuilder.draw();
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
        RenderHelper.triangleRenderer.end();
    }

    public static void drawHorizontalLine(final double x, final double y, final double length, final float lineWidth, final Color color) {
        // Draws from x to x + length at a fixed y, so a negative length draws to the left.
        drawLine(x, y, x + length, y, lineWidth, color);
    }

    public static void drawRing(float x, float y, final float outerRadius, final float innerRadius, final float inset, final Color color) {
        if (usesNewRenderer()) {
            ShapeRenderer.drawRing(x, y, outerRadius, innerRadius, inset, color);
            return;
        }
        // Example: outer radius 30 and inset 4 give a 34-unit quad starting at x - 2, centered at
        // x + 15, with the size set to 17 and innerRadius.
        float totalRadius = outerRadius + inset;
        x -= inset / 2.0f;
        y -= inset / 2.0f;
        float w = totalRadius;
        float h = totalRadius;
        RenderHelper.ringRenderer.begin();
        RenderHelper.ringRenderer.setSize(totalRadius / 2.0f, innerRadius);
        RenderHelper.ringRenderer.setThickness(inset);
        RenderHelper.ringRenderer.setCenter(x + w / 2.0f, y + h / 2.0f);
        setupGlState();
        setColor(color);
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex(x, y);
        RenderHelper.vertexBuilder.vertex(x + w, y);
        RenderHelper.vertexBuilder.vertex(x + w, y + h);
        RenderHelper.vertexBuilder.vertex(x, y + h);
        RenderHelper.vertexBuilder.draw();
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
        RenderHelper.ringRenderer.end();
    }

    /**
     * The blur margin is fixed at 12. The rect gets the same shift as in drawGlowRect, 1 up and 1
     * taller, so a 100 by 50 rect yields a quad 124 wide and 75 tall.
     */
    public static void drawBlurQuad(final double x, double y, double w, double h) {
        if (w == 0.0 || h == 0.0) {
            return;
        }
        final float blur = 12.0f;
        y -= 1.0;
        h += 1.0;
        RenderHelper.quadRenderer.setRect((float)x, (float)y, (float)w, (float)h);
        setupGlState();
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex((float)x - blur, (float)y - blur);
        RenderHelper.vertexBuilder.vertex((float)(x + w + blur), (float)y - blur);
        RenderHelper.vertexBuilder.vertex((float)(x + w + blur), (float)(y + h + blur));
        RenderHelper.vertexBuilder.vertex((float)x - blur, (float)(y + h + blur));
        RenderHelper.vertexBuilder.draw();
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
    }

    /**
     * Undoes what the matching setupGlState did, in this order: pop the matrix, turn texture back
     * on if it was on, turn blend off if it was off, and turn culling back on if it was on.
     * disabled must not change between the two calls, or the push and the pop no longer match.
     */
    private static void restoreGlState() {
        if (usesNewRenderer()) {
            return;
        }
        if (RenderHelper.disabled) {
            return;
        }
        GL11.glPopMatrix();
        if (textureEnabled) {
            GlStateHelper.enableTexture();
        }
        if (!blendEnabled) {
            GlStateHelper.disableBlend();
        }
        if (cullFaceEnabled) {
            GlStateHelper.enableCull();
        }
    }

    public static void drawScaledComponent(final Context2 context, final double scale, final double x, final double y, final boolean depthTest) {
        if (usesNewRenderer()) {
            // Deferred to the render queue on newer game versions
            Supplier supplier = () -> {
                // Runs later, when the queue runs the task; scale, x, y and context are captured
                // now, while the partial tick, the font and the hovered item are read at that
                // time.
                GuiRenderer renderer = Game.getGuiRenderer();
                double tick = ClientRoot.instance.getTimer().getPartialTick();
                // itemSize scales the requested scale by the partial tick, and unitScale is the
                // inverse of half the pixel width of the hovered item's display name.
                double itemSize = scale * tick;
                float unitScale = 1.0f / (Game.getFont().getWidth(Game.getHoveredItem().getDisplayName(), false) / 2.0f);
                PoseStack stack = PoseStack.create();
                stack.push();
                stack.translate(unitScale, unitScale, unitScale);
                stack.scale(itemSize, itemSize, itemSize);
                stack.rotate(0.5, -0.5, 0.0);
                GpuTexture texture;
                // One of two ways to build the texture is chosen by game version: a 16-sized
                // vertex builder on newer versions, or the pose stack otherwise.
                if (GameVersionEnum.MC_1_21_6.isAtLeast()) {
                    VertexDataBuilder builder = VertexDataBuilder.create(16);
                    builder.start();
                    builder.scale(unitScale, unitScale);
                    builder.translate(itemSize, itemSize);
                    builder.offset(0.5, -0.5);
                    texture = GpuTexture.fromBuilder(builder);
                } else {
                    texture = GpuTexture.fromPose(stack);
                }
                // For versions of 50 or more the texture is drawn at x / itemSize * tick;
                // otherwise the item is drawn with the pose stack at x * unitScale. Either branch
                // returns null, as the Supplier requires a value.
                if (GameVersion.getVersion() >= 50) {
                    renderer.renderTexture(texture, context, (int) (x / itemSize * tick), (int) (y / itemSize * tick));
                    return null;
                }
                renderer.renderItem(context, (int) (x * unitScale), (int) (y * unitScale), stack);
                return null;
            };
            RenderRequest request = new RenderRequest(RenderLayer.MINECRAFT, false).withTask(supplier);
            RenderQueue.getInstance().add(request);
            return;
        }
        GL11.glPushMatrix();
        // Depth and blend are saved first so they can be put back after the item is drawn; depth
        // is changed only if it differs from depthTest.
        boolean depth = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
        boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
        if (depth != depthTest) {
            if (depthTest) {
                GlStateHelper.enableDepth();
            }
            else {
                GlStateHelper.disableDepth();
            }
        }
        if (!blend) {
            GlStateHelper.enableBlend();
        }
        GuiRenderer renderer = Game.getGuiRenderer();
        float zLevel = renderer.getZLevel();
        // The renderer's z level is raised to 110 for this draw and set back to the saved value
        // afterwards.
        renderer.setZLevel(110.0f);
        DisplayUtil.restoreState();
        DisplayUtil.applyTransform();
        double inverseScale = 1.0 / scale;
        // The matrix is scaled and the position divided by the same scale, so the item lands at
        // (x, y) on screen. Example: scale 2 and x 50 draw at 25 in scaled space, which is 50 on
        // screen.
        GL11.glScaled(scale, scale, scale);
        renderer.renderItemAt(Game.getWorld(), Game.getPlayer(), context, (int)(x * inverseScale), (int)(y * inverseScale));
        GL11.glScaled(inverseScale, inverseScale, inverseScale);
        DisplayUtil.restoreState();
        renderer.setZLevel(zLevel);
        if (depth != depthTest) {
            if (depth) {
                GlStateHelper.enableDepth();
            }
            else {
                GlStateHelper.disableDepth();
            }
        }
        if (!blend) {
            GlStateHelper.disableBlend();
        }
        GL11.glPopMatrix();
    }

    public static void drawTexture(double x, double y, double width, double height, final int textureId, final boolean useDepth) {
        // The texture is bound before the zero-size check, so even a call that draws nothing
        // leaves textureId bound.
        GlStateHelper.bindTexture(textureId);
        if (width == 0.0 || height == 0.0) {
            return;
        }
        double u1 = 0.0;
        double v1 = 0.0;
        double u2 = 1.0;
        double v2 = 1.0;
        if (usesNewRenderer()) {
            // Requests with useDepth go to the front of the queue and the others are appended, so
            // depth-tested textures come before earlier queued work.
            RenderRequest request = new RenderRequest(RenderLayer.DEFAULT, useDepth).withTexture(new ColorHolder(textureId)).withQuad((float)x, (float)y, (float)width, (float)height, (float)width, (float)height, (float)u1, (float)v1, (float)u2, (float)v2, Color.WHITE);
            if (useDepth) {
                RenderQueue.getInstance().addFirst(request);
            }
            else {
                RenderQueue.getInstance().add(request);
            }
        }
        else {
            setupGlState();
            GlStateHelper.enableTexture();
            GL11.glBegin(GL11.GL_QUADS);
            // Texture coordinates here run v = 0 on the top edge and v = 1 on the bottom, with the
            // full 0 to 1 range on both axes.
            GL11.glTexCoord2d(u2, v1);
            GL11.glVertex2d(x + width, y);
            GL11.glTexCoord2d(u1, v1);
            GL11.glVertex2d(x, y);
            GL11.glTexCoord2d(u1, v2);
            GL11.glVertex2d(x, y + height);
            GL11.glTexCoord2d(u2, v2);
            GL11.glVertex2d(x + width, y + height);
            GL11.glEnd();
            restoreGlState();
        }
    }

    public static void drawVerticalLine(final double x, final double y, final double length, final float lineWidth, final Color color) {
        // Draws from y to y + length at a fixed x, so a negative length draws upward.
        drawLine(x, y, x, y + length, lineWidth, color);
    }

    public static void drawShadow(final double x, final double y, final double width, final double height, final Color color, final float blur) {
        // blur is passed as the corner radius and 1 as the softness, with no glow, so the result
        // is a rounded filled rectangle.
        drawShadowRect(x, y, width, height, color, false, blur, 1.0f);
    }

    public static void drawRect(final double x, final double y, final double w, final double h, final Color color) {
        // Casts to float and draws the same filled rectangle as drawLineRect.
        drawRectFilled((float)x, (float)y, (float)w, (float)h, color);
    }

    public static boolean usesNewRenderer() {
        // Every path choice in this class goes through this check, which reads the version on each
        // call instead of caching it.
        return GameVersion.getVersion() >= 37;
    }

    public static void drawComponent(final Context2 context, final double scale, final double x, final double y) {
        // Same as drawScaledComponent with the depth test turned off.
        drawScaledComponent(context, scale, x, y, false);
    }

    public static void initialize() {
        // Must run before any legacy draw; on the new renderer nothing is allocated and the
        // renderer fields stay null.
        if (!usesNewRenderer()) {
            RenderHelper.vertexBuilder.allocate(8, GL11.GL_QUADS, 2);
            RenderHelper.outlineBuilder.allocate(40, GL11.GL_QUADS, 2);
            RenderHelper.roundedRenderer = new RoundedRectRenderer();
            RenderHelper.glowRenderer = new GlowRenderer();
            RenderHelper.cornerRenderer = new CornerRenderer();
            RenderHelper.ringRenderer = new RingRenderer();
            RenderHelper.triangleRenderer = new TriangleRenderer();
            RenderHelper.roundRenderer = new RoundRenderer();
            RenderHelper.fadeRenderer = new FadeRenderer();
            RenderHelper.rectRenderer = new RectRenderer();
            RenderHelper.gradientRenderer = new GradientRenderer();
            RenderHelper.circleRenderer = new CircleRenderer();
            RenderHelper.shadowRenderer = new ShadowRenderer();
            RenderHelper.quadRenderer = new QuadRenderer();
        }
    }

    public static void drawRoundedRectWithShadow(final double x, final double y, final double w, final double h, final Color color, final boolean drawShadow, final float radius, final float shadow, final float shadowSpread, final Color shadowColor) {
        // Style 15 is passed to drawRoundedRectWithRadius unchanged.
        drawRoundedRectWithRadius(x, y, w, h, color, drawShadow, radius, shadow, shadowSpread, shadowColor, 15);
    }

    public static void setGuiScale(final int guiScale) {
        RenderHelper.guiScale = guiScale;
    }

    public static void setViewport(final int w, final int h) {
        // Legacy only; the new renderer leaves the viewport alone.
        if (usesNewRenderer()) {
            return;
        }
        Plugin.applyViewport(1, w, h);
    }

    public static void drawQuad(final double x1, final double y1, final double x2, final double y2, final double x3, final double y3, final double x4, final double y4, final Color color) {
        // The corners are sent in the order 2, 1, 4, 3, so callers must order their points so that
        // this sequence traces the outline.
        if (usesNewRenderer()) {
            ShapeRenderer.drawQuad(x1, y1, x2, y2, x3, y3, x4, y4, color);
            return;
        }
        final boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
        final boolean texture = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        if (!blend) {
            GlStateHelper.enableBlend();
        }
        if (texture) {
            GlStateHelper.disableTexture();
        }
        // GL_POLYGON_SMOOTH is turned off again after drawing.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlState.instance.enable(GL11.GL_POLYGON_SMOOTH);
        // Like drawLine, this method does not use setupGlState and keeps its own blend and texture
        // flags in locals.
        GL11.glPushMatrix();
        GL11.glColor4d(color.getRed() / 255.0, color.getGreen() / 255.0, color.getBlue() / 255.0, color.getAlpha() / 255.0);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x4, y4);
        GL11.glVertex2d(x3, y3);
        GL11.glEnd();
        GL11.glPopMatrix();
        GlState.instance.disable(GL11.GL_POLYGON_SMOOTH);
        if (texture) {
            GlStateHelper.enableTexture();
        }
        if (!blend) {
            GlStateHelper.disableBlend();
        }
    }

    private static WrappedException wrapException(final WrappedException wrapped) {
        // Returns its argument unchanged.
        return wrapped;
    }

    public static void drawTextureFlipped(double x, double y, double width, double height, final int textureId, final boolean useDepth) {
        // As in drawTexture, the bind happens before the zero-size check.
        GlStateHelper.bindTexture(textureId);
        if (width == 0.0 || height == 0.0) {
            return;
        }
        // v1 is 1 and v2 is 0, so the top edge samples v = 1; the new path uses withFlippedQuad
        // with the same swapped values.
        double u1 = 0.0;
        double v1 = 1.0;
        double u2 = 1.0;
        double v2 = 0.0;
        if (usesNewRenderer()) {
            final RenderRequest request = new RenderRequest(RenderLayer.DEFAULT, useDepth).withTexture(new ColorHolder(textureId)).withFlippedQuad((float)x, (float)y, (float)width, (float)height, (float)width, (float)height, (float)u1, (float)v1, (float)u2, (float)v2, Color.WHITE);
            if (useDepth) {
                RenderQueue.getInstance().addFirst(request);
            }
            else {
                RenderQueue.getInstance().add(request);
            }
        }
        else {
            setupGlState();
            GlStateHelper.enableTexture();
            GL11.glBegin(GL11.GL_QUADS);
            GL11.glTexCoord2d(u2, v1);
            GL11.glVertex2d(x + width, y);
            GL11.glTexCoord2d(u1, v1);
            GL11.glVertex2d(x, y);
            GL11.glTexCoord2d(u1, v2);
            GL11.glVertex2d(x, y + height);
            GL11.glTexCoord2d(u2, v2);
            GL11.glVertex2d(x + width, y + height);
            GL11.glEnd();
            restoreGlState();
        }
    }

    public static void drawShadowRect(final double x, final double y, final double w, final double h, final Color color, final boolean drawShadow, final float radius, final float spread) {
        // radius becomes the corner radius and spread the shadow softness; the glow, drawn only if
        // drawShadow is true, uses blur 8 and black at alpha 152.
        drawRoundedRectWithRadius(x, y, w, h, color, drawShadow, radius, spread, 8.0f, new Color(0, 0, 0, 152), 15);
    }

    public static void resetViewport(final int w, final int h) {
        // The viewport call is legacy only, but the scale of 2 is applied on both paths, so each
        // call doubles the current scale again.
        if (!usesNewRenderer()) {
            Plugin.applyViewport(0, w, h);
        }
        GlState.instance.scale(2.0f, 2.0f, 2.0f);
    }

    public static void drawCenteredString(final String text, float x, float y, final float w, final float h, final Color color) {
        // Example: text at (200, 50) with w 100 and h 10 starts at (150, 45).
        x -= w / 2.0f;
        y -= h / 2.0f;
        Canvas.drawText(color, x, y, text, w, h, false);
    }

    public static boolean isFontReady() {
        // Evaluated once, then cached
        if (!RenderHelper.fontReadyChecked) {
            // True only when primaryChannel was set and secondaryChannel was null at the first
            // call; changes after that are not seen.
            RenderHelper.fontReady = (ChannelType.primaryChannel != null && ChannelType.secondaryChannel == null);
            RenderHelper.fontReadyChecked = true;
        }
        return RenderHelper.fontReady;
    }

    public static void drawOutlineRect(final double x, final double y, final double w, final double h, final Color color) {
        // Draws a rounded filled rectangle with radius 1.5, softness 1 and no glow.
        drawShadowRect(x, y, w, h, color, false, 1.5f, 1.0f);
    }

    public static void checkGlError(final String msg) {
        // On the legacy path glGetError returns and clears one pending GL error flag; msg is not
        // used.
        if (usesNewRenderer()) {
            return;
        }
        GL11.glGetError();
    }

    public static int getOffsetY() {
        // Depends only on guiScale, which the static block sets to 0.
        return (getGuiScale() == 0) ? 117 : 0;
    }

    public static void setFullscreenViewport() {
        // Applies the legacy viewport at the current scaled window size; it does nothing on the
        // new renderer.
        setViewport(Game.getScaledWidth(), Game.getScaledHeight());
    }

    public static void drawBorderedRect(final double x, final double y, final double w, final double h, final double borderWidth, final Color fillColor, final Color borderColor) {
        // On the new renderer nothing is drawn. If both colors are equal, one filled rect is drawn
        // with no separate border.
        if (usesNewRenderer()) {
            return;
        }
        if (fillColor.equals(borderColor)) {
            drawLineRect(x, y, w, h, fillColor);
            return;
        }
        // Example: x 10, y 10, w 20, h 20 and border 2 give x2 8, width 22 and height 22. The fill
        // covers 8 to 28 by 10 to 30, and the four bands below frame it over 6 to 30 by 8 to 32.
        double height = h + borderWidth;
        double y2 = y;
        double x2 = x - borderWidth;
        double width = w + borderWidth;
        // The fill uses its own setupGlState and restoreGlState pair and finishes before the
        // setupGlState on the next line, so the pairs do not overlap.
        drawLineRect(x2, y2, width - borderWidth, height - borderWidth, fillColor);
        setupGlState();
        RenderHelper.outlineBuilder.begin();
        setColor(borderColor);
        // Four quads of four vertices each: the top band, the bottom band, the left band between
        // them, and the right band between them.
        RenderHelper.outlineBuilder.vertex((float)(x2 - borderWidth), (float)(y2 - borderWidth));
        RenderHelper.outlineBuilder.vertex((float)(x2 + width), (float)(y2 - borderWidth));
        RenderHelper.outlineBuilder.vertex((float)(x2 + width), (float)y2);
        RenderHelper.outlineBuilder.vertex((float)(x2 - borderWidth), (float)y2);
        RenderHelper.outlineBuilder.vertex((float)(x2 - borderWidth), (float)(y2 + height - borderWidth));
        RenderHelper.outlineBuilder.vertex((float)(x2 + width), (float)(y2 + height - borderWidth));
        RenderHelper.outlineBuilder.vertex((float)(x2 + width), (float)(y2 + height));
        RenderHelper.outlineBuilder.vertex((float)(x2 - borderWidth), (float)(y2 + height));
        RenderHelper.outlineBuilder.vertex((float)(x2 - borderWidth), (float)y2);
        RenderHelper.outlineBuilder.vertex((float)x2, (float)y2);
        RenderHelper.outlineBuilder.vertex((float)x2, (float)(y2 + height - borderWidth));
        RenderHelper.outlineBuilder.vertex((float)(x2 - borderWidth), (float)(y2 + height - borderWidth));
        RenderHelper.outlineBuilder.vertex((float)(x2 + width - borderWidth), (float)y2);
        RenderHelper.outlineBuilder.vertex((float)(x2 + width), (float)y2);
        RenderHelper.outlineBuilder.vertex((float)(x2 + width), (float)(y2 + height - borderWidth));
        RenderHelper.outlineBuilder.vertex((float)(x2 + width - borderWidth), (float)(y2 + height - borderWidth));
        RenderHelper.outlineBuilder.draw();
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
    }

    public static void drawDottedRect(final double x, final double y, final double w, final double h, final Color color) {
        double offsetX = 0.0;
        double offsetY = 0.0;
        // The count works out to w + h truncated to an int. Example: w 5 and h 3 give 8 dashes,
        // drawn at (0,0), (2,0), (4,0), (5,1), (5,3), (3,3), (1,3) and (0,2).
        final int dashes = (int)((w + h) * 2.0 / 2.0);
        int side = 0;
        int i = 0;
        // The walk goes clockwise in steps of 2: right along the top, down the right side, left
        // along the bottom, then up the left side. Any overshoot past a corner carries onto the
        // next side, as when x reaches 6 past w 5 and the walk continues at y 1.
        while (i < dashes) {
            // Every dash is a one-unit horizontal line, including the dashes on the vertical
            // sides.
            drawHorizontalLine(x + offsetX, y + offsetY, 1.0, 1.0f, color);
            if (side == 0) {
                offsetX += 2.0;
                if (offsetX >= w) {
                    double overflow = 0.0;
                    if (offsetX > w) {
                        overflow = offsetX - w;
                    }
                    offsetX = w;
                    offsetY += overflow;
                    side = 1;
                }
            }
            else if (side == 1) {
                offsetY += 2.0;
                if (offsetY >= h) {
                    double overflow = 0.0;
                    if (offsetY > h) {
                        overflow = offsetY - h;
                    }
                    offsetY = h;
                    offsetX -= overflow;
                    side = 2;
                }
            }
            else if (side == 2) {
                offsetX -= 2.0;
                if (offsetX <= 0.0) {
                    double overflow = 0.0;
                    if (offsetX < w) {
                        overflow = 0.0 - offsetX;
                    }
                    offsetX = 0.0;
                    offsetY -= overflow;
                    side = 3;
                }
            }
            else if (side == 3) {
                offsetY -= 2.0;
                if (offsetY <= 0.0) {
                    double overflow = 0.0;
                    if (offsetY < h) {
                        overflow = 0.0 - offsetY;
                    }
                    offsetY = 0.0;
                    offsetX += overflow;
                    side = 0;
                }
            }
            ++i;
        }
    }

    public static void drawRoundedRectWithRadius(double x, double y, double w, double h, final Color color, final boolean drawShadow, final float radius, final float shadow, final float shadowSpread, final Color shadowColor, final int style) {
        if (w == 0.0 || h == 0.0) {
            return;
        }
        if (usesNewRenderer()) {
            ShapeRenderer.drawRoundedRectWithRadius((float)x, (float)y, (float)w, (float)h, color, drawShadow, radius, shadow, shadowSpread, shadowColor, style);
            return;
        }
        // If the renderer is not ready, or the radius is 0, a plain filled rectangle is drawn
        // instead.
        if (!RenderHelper.roundedRenderer.isReady() || radius == 0.0f) {
            drawLineRect(x, y, w, h, color);
            return;
        }
        // The glow is drawn first, under the shape, with blur set to shadowSpread and spread set
        // to radius. It runs its own setup and restore pair before this method's pair starts.
        if (drawShadow) {
            drawGlowRect(x, y + 0.5, w, h - 1.5, shadowSpread, radius, shadowColor);
        }
        float inset = 0.5f;
        if (radius <= 0.0f) {
            inset = 0.0f;
        }
        // Example: radius 4 and shadow 1 give size 5 and innerRadius 4. x moves 0.5 left, y moves
        // 1 up, and h and w each grow by 1. Unlike drawTexturedRect, h grows by shadow and not by
        // 1.5 times shadow.
        final float size = radius + inset * 2.0f;
        final float innerRadius = Math.max(0.0f, size - shadow);
        if (size > 0.0f) {
            x -= shadow - 0.5;
            y -= shadow;
            h += shadow;
            w += shadow;
        }
        RenderHelper.roundedRenderer.begin();
        RenderHelper.roundedRenderer.setRadius(innerRadius);
        RenderHelper.roundedRenderer.setRect((float)x + size, (float)y + size, (float)(x + w) - size, (float)(y + h) - size);
        RenderHelper.roundedRenderer.setSoftness(shadow);
        // The style value is passed through as it is; every caller shown passes 15.
        RenderHelper.roundedRenderer.setSides(style);
        setupGlState();
        setColor(color);
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex((float)x + inset, (float)y + inset);
        RenderHelper.vertexBuilder.vertex((float)(x + w - inset), (float)y + inset);
        RenderHelper.vertexBuilder.vertex((float)(x + w - inset), (float)(y + h - inset));
        RenderHelper.vertexBuilder.vertex((float)x + inset, (float)(y + h - inset));
        RenderHelper.vertexBuilder.draw();
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
        RenderHelper.roundedRenderer.end();
    }

    public static void drawLineRect(final double x, final double y, final double width, final double height, final Color color) {
        // Draws a filled rectangle, the same as drawRect.
        drawRectFilled((float)x, (float)y, (float)width, (float)height, color);
    }

    /**
     * Legacy only: draws a quad over the whole scaled screen, centered on it. Example: a 480 by
     * 270 screen gives center (240, 135). No color is set before the quad.
     */
    public static void drawRoundedGradient(final double radius, final double softness, final double angle) {
        if (usesNewRenderer()) {
            return;
        }
        RenderHelper.gradientRenderer.begin();
        RenderHelper.gradientRenderer.setRadius((float)radius);
        RenderHelper.gradientRenderer.setSoftness((float)softness);
        RenderHelper.gradientRenderer.setAngle((float)angle);
        RenderHelper.gradientRenderer.setCenter(Game.getScaledWidth() / 2.0f, Game.getScaledHeight() / 2.0f);
        setupGlState();
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex(0.0f, 0.0f);
        RenderHelper.vertexBuilder.vertex(Game.getScaledWidth(), 0.0f);
        RenderHelper.vertexBuilder.vertex(Game.getScaledWidth(), Game.getScaledHeight());
        RenderHelper.vertexBuilder.vertex(0.0f, Game.getScaledHeight());
        RenderHelper.vertexBuilder.draw();
        restoreGlState();
        RenderHelper.gradientRenderer.end();
    }

    public static void drawTriangle(final double x1, final double y1, final double x2, final double y2, final double x3, final double y3, final Color color) {
        if (usesNewRenderer()) {
            ShapeRenderer.drawTriangle(x1, y1, x2, y2, x3, y3, color);
            return;
        }
        setupGlState();
        // setupGlState has already set this blend function; the extra matrix push and pop nest
        // inside its own.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlState.instance.enable(GL11.GL_POLYGON_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4d(color.getRed() / 255.0, color.getGreen() / 255.0, color.getBlue() / 255.0, color.getAlpha() / 255.0);
        // A fan of three vertices is a single triangle, sent in the order 2, 1, 3.
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x3, y3);
        GL11.glEnd();
        GL11.glPopMatrix();
        GlState.instance.disable(GL11.GL_POLYGON_SMOOTH);
        restoreGlState();
    }

    public static void resetToWindowViewport() {
        // Undoes setFullscreenViewport at the current scaled window size and also applies
        // resetViewport's scale of 2.
        resetViewport(Game.getScaledWidth(), Game.getScaledHeight());
    }

    public static void drawCircle3D(final double x, final double y, final double z, final float segments, final float radius, final float height, final Color color) {
        if (usesNewRenderer()) {
            Circle3DRenderer.draw(x, y, z, segments, radius, height, color);
            return;
        }
        // The center is made relative to the camera's partial position, and the view-bobbing value
        // minus the camera yaw gives the rotation about the y axis.
        final double cx = CameraState.getPartialX();
        final double cy = CameraState.getPartialY();
        final double cz = CameraState.getPartialZ();
        final double dx = x - cx;
        final double dy = y - cy;
        final double dz = z - cz;
        float bob;
        if (ViewBobbing.isEnabled()) {
            bob = ViewBobbing.getBob() - Game.getCamera().getYaw();
        }
        else {
            bob = 0.0f;
        }
        GlPushState.push();
        // The translation and rotation are applied only for versions below 35.
        if (GameVersion.getVersion() < 35) {
            GlState.instance.translate(dx, dy, dz);
            GlState.instance.rotate(-bob, 0.0f, 1.0f, 0.0f);
        }
        Game.getRenderState().setAlpha(1.0);
        ColorTint.begin();
        GlState.instance.enable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateHelper.disableTexture();
        // Depth writes are off so the see-through band does not hide what is drawn after it, and
        // culling is off so both faces of the band show.
        GL11.glDepthMask(false);
        GlStateHelper.disableCull();
        // Smooth shading blends the tinted top color into the bottom color; flat shading is
        // restored afterwards.
        GL11.glShadeModel(GL11.GL_SMOOTH);
        // A GL_QUAD_STRIP of top and bottom vertex pairs. i runs to segments inclusive, so
        // the last pair repeats the first angle and closes the band. Example: 36 gives 37 pairs 10
        // degrees apart. A fractional value such as 10.5 stops at i = 10, short of a full turn.
        GL11.glBegin(GL11.GL_QUAD_STRIP);
        for (int i = 0; i <= segments; ++i) {
            final float angle = (float)(2.0 * Math.PI * i / segments);
            final float px = (float)(radius * Math.cos(angle));
            final float pz = (float)(radius * Math.sin(angle));
            // Each top vertex gets the color at alpha 0 and each bottom vertex the full color, so
            // the band fades out toward height.
            ColorTint.setColor(new TintedColor(color).withAlpha(0));
            GL11.glVertex3f(px, height, pz);
            ColorTint.setColor(color);
            GL11.glVertex3f(px, 0.0f, pz);
        }
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDepthMask(true);
        // Afterwards texture is turned on and blend off whatever their earlier state, and the tint
        // is reset to white after the state pop.
        GlStateHelper.enableTexture();
        GlState.instance.disable(GL11.GL_BLEND);
        ColorTint.end();
        Game.getRenderState().resetAlpha(1.0);
        GlPushState.pop();
        ColorTint.setColor(Color.WHITE);
    }

    public static void drawRectFilled(final float x, final float y, final float w, final float h, final Color color) {
        // Example: (10, 20) with w 30 and h 5 fills 10 to 40 by 20 to 25.
        if (usesNewRenderer()) {
            ShapeRenderer.drawRectFilled(x, y, w, h, color);
            return;
        }
        setupGlState();
        setColor(color);
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex(x, y);
        RenderHelper.vertexBuilder.vertex(x + w, y);
        RenderHelper.vertexBuilder.vertex(x + w, y + h);
        RenderHelper.vertexBuilder.vertex(x, y + h);
        RenderHelper.vertexBuilder.draw();
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
    }

    /**
     * Works on copies of the bounds. Example: radius 4 and shadow 1 give size 5 and innerRadius
     * 4, with h growing by 1.5 and w by 1.
     */
    public static void drawRoundedRectOutlined(final double x, final double y, final double w, final double h, final Color color, float radius, float shadow, final int style) {
        if (w == 0.0 || h == 0.0) {
            return;
        }
        if (usesNewRenderer()) {
            ShapeRenderer.drawRoundedRectOutlined(x, y, w, h, radius, shadow, style, color);
            return;
        }
        // If the renderer is not ready, nothing is drawn and there is no fallback.
        if (!RenderHelper.shadowRenderer.isReady()) {
            return;
        }
        float inset = 0.5f;
        if (radius <= 0.0f) {
            inset = 0.0f;
        }
        float size = radius + inset * 2.0f;
        final float innerRadius = Math.max(0.0f, size - shadow);
        // Copies are adjusted so the original x, y, w and h stay available; with size 0 the copies
        // keep the input bounds.
        double x2 = x;
        double y2 = y;
        double h2 = h;
        double w2 = w;
        if (size > 0.0f) {
            x2 = x2 - (shadow - 0.5);
            y2 = y2 - shadow;
            h2 = h + shadow * 1.5;
            w2 = w + shadow;
        }
        RenderHelper.shadowRenderer.begin();
        RenderHelper.shadowRenderer.setRadius(innerRadius);
        RenderHelper.shadowRenderer.setRect((float)x2 + size, (float)y2 + size, (float)(x2 + w2) - size, (float)(y2 + h2) - size);
        RenderHelper.shadowRenderer.setSoftness(shadow);
        // style is passed through as the renderer flags, unchanged.
        RenderHelper.shadowRenderer.setFlags(style);
        setupGlState();
        setColor(color);
        RenderHelper.vertexBuilder.begin();
        RenderHelper.vertexBuilder.vertex((float)x2 + inset, (float)y2 + inset);
        RenderHelper.vertexBuilder.vertex((float)(x2 + w2 - inset), (float)y2 + inset);
        RenderHelper.vertexBuilder.vertex((float)(x2 + w2 - inset), (float)(y2 + h2 - inset));
        RenderHelper.vertexBuilder.vertex((float)x2 + inset, (float)(y2 + h2 - inset));
        RenderHelper.vertexBuilder.draw();
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        restoreGlState();
        RenderHelper.shadowRenderer.end();
    }

    /**
     * Saves cull, blend and texture state into static fields, then forces cull off, blend on,
     * texture off, sets alpha blending and
     * pushes a matrix. Each call must be followed by exactly one restoreGlState before the next
     * setupGlState, because a second call overwrites the saved flags. Both methods skip everything
     * on the new renderer or while disabled, so the push and the pop stay balanced.
     */
    private static void setupGlState() {
        if (usesNewRenderer()) {
            return;
        }
        if (RenderHelper.disabled) {
            return;
        }
        cullFaceEnabled = GL11.glIsEnabled(GL11.GL_CULL_FACE);
        blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
        textureEnabled = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        if (cullFaceEnabled) {
            GlStateHelper.disableCull();
        }
        if (!blendEnabled) {
            GlStateHelper.enableBlend();
        }
        if (textureEnabled) {
            GlStateHelper.disableTexture();
        }
        // restoreGlState does not reset the blend function, so it stays SRC_ALPHA,
        // ONE_MINUS_SRC_ALPHA after the pair.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glPushMatrix();
    }
}
