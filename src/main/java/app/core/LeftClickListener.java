package app.core;

import java.awt.Point;

/**
 * Click on the left label of a switch: toggles the switch.
 */
class LeftClickListener implements HitFilter {
    final ToggleSwitch owner;

    LeftClickListener(ToggleSwitch owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(Point point, Button button) {
        ToggleSwitch.invokeToggle(owner);
    }
}
