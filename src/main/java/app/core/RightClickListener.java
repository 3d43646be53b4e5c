package app.core;

import java.awt.Point;

/**
 * Click on the right label of a switch: toggles the switch.
 */
class RightClickListener implements HitFilter {
    final ToggleSwitch owner;

    RightClickListener(ToggleSwitch owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(Point point, Button button) {
        ToggleSwitch.invokeToggle(owner);
    }
}
