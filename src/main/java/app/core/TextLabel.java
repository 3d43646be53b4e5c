/*
 * Draws a clickable text label inside the widget's bounds. The text position starts at the widget
 * origin, can be centred on either axis, and is then shifted by fixed offsets. Text colour follows
 * hover state, and an optional hover-driven shadow and an optional rounded outline are drawn
 * around the full bounds. Setters only store values, which the next draw call reads.
 */
package app.core;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class TextLabel extends ClickableWidget {

    private String text;
    private double textWidth;
    private double textHeight;
    
    private double offsetX;
    private double offsetY;
    
    private boolean horizontallyCentered = false;
    private boolean verticallyCentered = false;
    
    @Nullable
    private Color outlineColor;
    
    /**
     * Used only as the outline's opacity, so it has no effect while outlineColor is null.
     */
    private float opacity = 0.8f;
    
    
    /**
     * Null means no shadow is drawn; setShadowColors creates or clears it.
     */
    private ColorTransition shadow =  null;
    
    private float borderWidth = 2;

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public TextLabel(String text, double textWidth, double textHeight, double x, double y,
            @Nullable Color borderColor, @Nullable Color baseColor, @Nullable Color outlineColor) {
        this.text = text;
        setX(x);
        setY(y);
        this.textWidth = textWidth;
        this.textHeight = textHeight;
        // Null colours fall back to theme defaults. Border colour paints the text when not
        // hovered, and base colour paints it when hovered.
        setBorderColor(borderColor != null ? borderColor : Theme.BORDER);
        setBaseColor(baseColor != null ? baseColor : Theme.BASE);
        this.outlineColor = outlineColor;
    }

    @Override
    public double getExtraWidth() {
        return 0;
    }

    @Override
    public double getExtraHeight() {
        return 0;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setTextHeight(double textHeight) {
        this.textHeight = textHeight;
    }

    public void setOutlineColor(@Nullable Color outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public void setHorizontallyCentered(boolean horizontallyCentered) {
        this.horizontallyCentered = horizontallyCentered;
    }

    public void setVerticallyCentered(boolean verticallyCentered) {
        this.verticallyCentered = verticallyCentered;
    }

    public String getText() {
        return text;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    public void draw() {
        var x = getX();
        var y = getY();
        if (horizontallyCentered) {
            // For example, width 100 and textWidth 40 give x += 30, which centres the text.
            x += getWidth() / 2 - textWidth / 2;
        }
        // The offset is added after centring, so it nudges the text away from the centred spot.
        x += offsetX;
        if (verticallyCentered) {
            y += getHeight() / 2 - textHeight / 2;
        }
        y += offsetY;

        if (shadow != null) {
            // The transition advances only when draw calls it with the current hover state.
            shadow.update(isHovered());
            var endColor = shadow.getCurrentColor();
            // The shadow uses the widget bounds, not the shifted text position.
            RenderHelper.drawShadowRect(getX(), getY(), getWidth(), getHeight(), endColor, false, borderWidth, 1);
        }

        Color color;
        color = isHovered() ? getBaseColor() : getBorderColor();
        Canvas.drawText(color, (int) x, (int) y, text, (float) textWidth, (float) textHeight, false);
        // Without an outline colour, drawing stops after the text.
        if (outlineColor == null) return;
        color = outlineColor;
        color = isHovered() ? color.brighter() : color;
        RenderHelper.drawRoundedRect(getX(), getY(), getWidth(), getHeight(),
                    color, borderWidth, opacity, 1);
    }

    public void setTextWidth(double textWidth) {
        this.textWidth = textWidth;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setShadowColors(Color startColor, Color endColor) {
        // A null end colour removes the shadow. The start colour is not checked.
        if (endColor == null) {
            this.shadow = null;
            return;
        }
        this.shadow = new ColorTransition(0.15, startColor, endColor);
    }
}
