package app.core;

import java.awt.Point;

/**
 * Hover filter for a popup that has two sections.
 */
class BoundsCheck
implements HitFilter {

    final PopupPanel owner;

    BoundsCheck(PopupPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean consumeHover(Point point) {
        // A point outside both sections is handled by the owner and consumed
        if (!(PopupPanel.getFirstSection(this.owner).getBounds().contains(point) || PopupPanel.getSecondSection(this.owner).getBounds().contains(point))) {
            PopupPanel.onHoverOutside(this.owner);
            return true;
        }
        // Points inside either section fall through to the interface's default handling.
        return HitFilter.super.consumeHover(point);
    }
}
