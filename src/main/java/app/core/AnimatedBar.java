/*
 * Draws a rounded progress bar whose fill eases toward the target's current value divided by its
 * default value. update copies the current value into displayRatio on each tick. setTarget raises
 * needsUpdate, so the next update snaps the animated value straight to it. draw reads
 * getFillRatio, which calls getAnimatedValue; that moves the value toward displayRatio only after
 * at least 10 timer units, so speed follows elapsed time, not frame count.
 */
package app.core;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class AnimatedBar
extends BaseWidget {
    @Nullable
    private AttributeHandle target;
    private final ElapsedTimer timer = new ElapsedTimer();
    private float displayRatio = 0.0f;
    private float animatedRatio = 0.0f;
    private boolean needsUpdate = false;

    /**
     * Returns early only for a non-null, present target equal to the current one; any other call,
     * null included, replaces it and forces a snap.
     */
    public void setTarget(@Nullable AttributeHandle target) {
        if (target != null && target.isPresent() && target.equals(this.target)) {
            return;
        }
        this.target = target;
        this.needsUpdate = true;
    }

    @Override
    public void update() {
        if (this.target == null) {
            this.displayRatio = 0.0f;
            return;
        }
        this.displayRatio = this.target.getCurrent();
        if (this.needsUpdate) {
            this.needsUpdate = false;
            this.timer.restart();
            // Snapping keeps a new target from animating out of the previous one's value.
            this.animatedRatio = this.displayRatio;
        }
    }

    public AnimatedBar(int width, int height) {
        this.setWidth(width);
        this.setHeight(height);
    }

    @Override
    public void draw() {
        // -1 is the no-target result from getFillRatio.
        if (this.getFillRatio() == -1.0) {
            return;
        }
        // Caps the fill at full width, e.g. ratio 1.3 on width 100 still fills 100.
        double progressWidth = Math.min(this.getWidth() * this.getFillRatio(), this.getWidth());
        // Height 10 gives radius 4.5, so the ends are nearly round.
        float radius = (float)this.getHeight() / 2.0f - 0.5f;
        Color shadowColor = new Color(0, 0, 0, 100);
        RenderHelper.drawRoundedRectWithShadow(this.getX(), this.getY(), this.getWidth(), this.getHeight(), new Color(0, 0, 0, 100), false, radius, 1.0f, 8.0f, shadowColor);
        RenderHelper.drawRoundedRectWithShadow(this.getX(), this.getY(), progressWidth, this.getHeight(), Theme.ACCENT, true, radius, 1.0f, 8.0f, shadowColor);
    }

    double getFillRatio() {
        if (this.target == null) {
            return -1.0;
        }
        return this.getAnimatedValue() / this.target.getDefault();
    }

    public AttributeHandle getTarget() {
        return this.target;
    }

    private float getAnimatedValue() {
        if (this.needsUpdate) {
            return this.displayRatio;
        }
        float deltaTime = (float)this.timer.getElapsed();
        float timeScale = deltaTime / 10.0f;
        if (deltaTime >= 10.0f) {
            float targetRatio = this.displayRatio;
            float currentDifference = Math.abs(this.animatedRatio - targetRatio);
            // Example: animated 0.2, target 0.4, 20 elapsed units: timeScale 2, gap 0.2 takes the
            // slow branch at speed 0.1, easing max(1, √0.2)=1, so the value becomes 0.3.
            float baseSpeed = currentDifference < 0.5f && this.animatedRatio < 0.5f ? 0.05f * timeScale : 0.08f * timeScale;
            if (this.animatedRatio < targetRatio) {
                // Only gaps above 1 speed up, e.g. a gap of 4 doubles the step.
                double easingFactor = Math.max(1.0, Math.pow(currentDifference, 0.5));
                this.animatedRatio = (float)(this.animatedRatio + baseSpeed * easingFactor);
            }
            if (this.animatedRatio > targetRatio) {
                double easingFactor = Math.max(1.0, Math.pow(currentDifference, 0.5));
                this.animatedRatio = (float)(this.animatedRatio - baseSpeed * easingFactor);
            }
            // Keeps the value within 0 to 20.
            this.animatedRatio = Math.max(0.0f, Math.min(this.animatedRatio, 20.0f));
            if (Math.abs(this.animatedRatio - targetRatio) < 0.001) {
                this.animatedRatio = targetRatio;
            }
            this.timer.restart();
        }
        // NaN or infinity falls back to the target value at once.
        if (Float.isNaN(this.animatedRatio) || Float.isInfinite(this.animatedRatio)) {
            this.animatedRatio = this.displayRatio;
            this.timer.restart();
        }
        return Math.max(this.animatedRatio, 0.0f);
    }
}
