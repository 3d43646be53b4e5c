/*
 * An icon label whose activation is refused while its host is locked. In that case it clears its
 * active flag and resets the icon and the label.
 */
package app.core;

import java.awt.Color;

class ToggleElement extends IconLabel {
    final ToggleHost owner;
    
    @Override
    public void setActive(boolean active) {
        if (ToggleHost.isLocked(owner)) {
            this.active = false;
            this.getIcon().reset();
            this.getLabel().reset();
            return;
        }
        // Delegates to the parent only when the host is unlocked.
        super.setActive(active);
    }
    
    ToggleElement(final ToggleHost owner, final String icon, final double size, final double newW, final double newH, final Color textColor, double animationSpeed) {
        super(icon, size, newW, newH, textColor, animationSpeed);
        this.owner = owner;
    }
}
