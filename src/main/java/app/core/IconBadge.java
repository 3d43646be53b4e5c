/*
 * Draws a square clickable badge: a fill that switches color on hover, an optional highlight frame
 * beneath it, and a centred icon. The icon comes either from a Context2 or from an integer index
 * converted to an ItemId, and either way the tooltip follows its display name only when it is
 * valid.
 */
package app.core;

import java.awt.Color;

public class IconBadge extends ClickableWidget {

    private Color inactiveColor;
    private Color activeColor;
    private boolean highlighted;
    private Context2 icon;
    private int iconIndex;
    private double size = 27.5D;

    @Override
    public void onLayout() {
    }

    @Override
    public double getSize() {
        return this.size;
    }

    public IconBadge(Color inactiveColor, Color activeColor, Context2 icon) {
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        // A null or invalid icon leaves icon null and iconIndex 0, so draw shows only the fill.
        if (icon != null &&  icon.isValid()) {

                this.icon = icon;
                this.iconIndex = icon.getItemId().getIndex();
                this.setTooltip(icon.getDisplayName());


        }

    }

    public IconBadge(Color inactiveColor, Color activeColor, int iconIndex) {
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        this.setIconIndex(iconIndex);
    }



    /**
     * iconIndex is stored even when invalid, but the icon and tooltip are replaced only for a
     * valid ItemId, so an invalid index keeps the previous icon.
     */
    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;

        ItemId itemId = ItemId.fromInt(iconIndex);


            if (itemId.isValid()) {
                this.icon = Context2.of(itemId);
                this.setTooltip(this.icon.getDisplayName());
            }


    }

    @Override
    public void draw() {
        double halfHeight = this.getBoundsHeight() / 2.0D;

        if (this.highlighted) {
                // Drawn before the fill: with size 27.5 the highlight spans 26.5 and the fill
                // 25.5, so the highlight stays visible as a rim.
                RenderHelper.drawRoundedRect(this.getX() + 1.0D, this.getY() + 1.0D, this.size - 1.0D, this.size - 1.0D, Theme.highlight, 2.0F, 1.0F, 2.0F);
        }


            RenderHelper.drawRect(this.getX() + 1.0D, this.getY() + 1.0D, this.size - 2.0D, this.size - 2.0D, this.isHovered() ? this.activeColor : this.inactiveColor);


        if (this.icon != null && this.icon.isValid()) {
            double iconScale = 1.0D;
            // The icon is placed 8 units left of and above the bounds centre, so with a bounds
            // height of 27.5 it starts 5.75 in from the corner.
            double offset = 8.0D * iconScale;
            RenderHelper.drawComponent(this.icon, iconScale, this.getX() + halfHeight - offset, this.getY() + halfHeight - offset);
        }

    }

    public void setIcon(Context2 icon) {
       this.icon = icon;
       if (icon != null && icon.isValid()) {

          this.setTooltip(icon.getDisplayName());

       }
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public double getWidth() {
        return this.size;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }
}
