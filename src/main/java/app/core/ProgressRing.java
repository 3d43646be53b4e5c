/*
 * Draws a ring centred on an entity's projected screen rectangle, fading it with the player's
 * distance and enlarging it as hover progress builds. render reads the rectangle that init builds,
 * so init must run first. render records whether the mouse is over the ring, and tickAnimation,
 * through animate, moves progress toward 1 or 0 in 0.05 steps at most once per 10 timer units.
 * When an anchor is set, the ring counts as visible only within 4.5 units of it, and only a
 * visible ring draws the coloured progress ring and keeps its hover.
 */
package app.core;

import java.awt.Color;

class ProgressRing
{
    private final LivingEntity owner;
    private float progress;
    private final ElapsedTimer timer;
    private ScreenRect screenRect;
    private boolean hovered;
    private Vec3 anchor;

    public ProgressRing(LivingEntity owner)
    {
        this.progress = 0.0F;
        this.timer = new ElapsedTimer();
        this.owner = owner;
    }

    public void init()
    {
        AxisBox bounds = AxisBox.of(0.2, 0.0, 0.2, 0.8, 0.8, 0.8);
        GlPushState.push();
        screenRect = new ScreenRect(owner.getPosX(), owner.getPosY() + 0.4, owner.getPosZ(), bounds, null, null, null);
        GlPushState.pop();
    }

    public float getProgress()
    {
        return this.progress;
    }

    public void setAnchor(Vec3 anchor)
    {
        this.anchor = anchor;
    }

    public LivingEntity getOwner()
    {
        return this.owner;
    }

    private void animate()
    {
        if (this.timer.hasElapsed(10L))
        {
            // Progress steps 0.05 up while hovered and 0.05 down otherwise, then is clamped to
            // 0..1. For example, a hovered ring at 0.98 reaches 1.03 and is clamped to 1.
            this.progress = this.hovered ? (float)(this.progress + 0.05D) : (float)(this.progress - 0.05D);
            this.progress = Math.min(1.0F, Math.max(0.0F, this.progress));
            this.timer.restart();
        }
    }

    private void setHovered(boolean hovered)
    {
        this.hovered = hovered;
    }

    public void render(Viewport viewport, boolean completed, float sinceHit)
    {
        PointSnapshot player = Game.instance().getPosition(1.0F);
        double distance = player.distanceTo(new Vec3(owner.getBlockX() + 0.5D, owner.getBlockY() + 0.5D, owner.getBlockZ() + 0.5D).asPoint());
        float scale = 1.0F;
        float yOffset = 1.0F;
        float displayScale = Display.getScale();
        float screenHeight = Game.getScreenHeight();
        // Edges are divided by the display scale, and top and bottom are also measured back from
        // the screen height. scale and yOffset are both 1, so dividing by them changes nothing.
        double left = this.screenRect.left / scale / yOffset / displayScale;
        double right = this.screenRect.right / scale / yOffset / displayScale;
        double top = (screenHeight - this.screenRect.top / displayScale) / scale / yOffset;
        double bottom = (screenHeight - this.screenRect.bottom / displayScale) / scale / yOffset;
        double width = right - left;
        double height = bottom - top;
        float ringSize = (float)Math.min(width, height);
        // Hover is a circle test at the rectangle's centre, with a radius of half the smaller
        // side.
        boolean hovered = viewport.isMouseOver(left + width / 2.0D, top + height / 2.0D, ringSize / 2.0F);
        boolean visible = false;
        // Without an anchor, visible stays false but the measured hover is kept.
        if (this.anchor != null)
        {
            visible = player.distanceTo(this.anchor.asPoint()) < 4.5D;

            if (!visible)
            {
                hovered = false;
            }
        }

        float alpha = 0.0F;

        // Alpha is 1 up to 10 units away, falls linearly to 0 at 20, and stays 0 beyond that. For
        // example, distance 15 gives (20 - 15) / 10 = 0.5.
        if (distance < 20.0D)
        {
            alpha = distance > 10.0D ? (float)((20.0D - distance) / 10.0D) : 1.0F;
        }

        this.setHovered(hovered);
        float progress = this.getProgress();
        // Full progress adds 20 to the ring size and raises green from 100 to 175.
        ringSize += 20.0F * progress;
        int progressRedBlue = 10;
        int progressGreen = 100 + (int)(75.0F * progress);
        int shade = 10;
        int ringAlpha = (int)((visible ? 250 : 170) * alpha);
        int bgAlpha = (int)((visible ? 160 : 150) * alpha);
        float ringLeft = (float)(left + width / 2.0D - ringSize / 2.0F);
        float ringTop = (float)(top + height / 2.0D - ringSize / 2.0F);
        RenderHelper.drawRect(ringLeft, ringTop, ringSize, 1.0D, new Color(shade, shade, shade, bgAlpha));

        if (visible)
        {
            RenderHelper.drawRing(ringLeft, ringTop, ringSize, ringSize * 0.12F, 1.0F, new Color(progressRedBlue, progressGreen, progressRedBlue, 255));
        }

        RenderHelper.drawRing(ringLeft, ringTop, ringSize, ringSize * 0.1F, 1.0F, new Color(shade, shade, shade, ringAlpha));

        if (completed)
        {
            // sinceHit is a fraction of a full turn. For example, 0.25 gives smoothed 25 and angle
            // 90. The segment is drawn only when sinceHit is strictly between 0 and 1, starting at
            // 270 and sweeping by -angle.
            float smoothed = 100.0F * sinceHit;
            float angle = 360.0F * (smoothed / 100.0F);

            if (smoothed < 100.0F && smoothed > 0.0F)
            {
                RenderHelper.drawRingSegment(ringLeft, ringTop, ringSize, ringSize * 0.12F, 1.0F, 270.0F, -angle, new Color(progressRedBlue, progressGreen, progressRedBlue, 255));
            }
        }
    }

    /**
     * The static accessors let code in the package read hover state and advance the animation
     * without reaching the private members.
     */
    static boolean isHovered(ProgressRing ring)
    {
        return ring.hovered;
    }

    static void tickAnimation(ProgressRing instance)
    {
        instance.animate();
    }
}
