/*
 * On a click, selects the target widget and runs the action registered for it, unless the target
 * or its bounds is already selected.
 */
package app.core;

import java.awt.Point;

class SelectClickHandler implements HitFilter {
    final ClickableWidget target;
    final Draggable bounds;
    
    @Override
    public void onClick(Point point, Button button) {
        // Returning early keeps repeated clicks from reselecting and rerunning the action.
        if (target.isSelected() || bounds.isSelected()) return;
        Client.select(target);
        Runnable action = ClickableWidget.getAction(this.target);
        if (action != null) {
            action.run();
        }
    }
    
    SelectClickHandler(final ClickableWidget target, final Draggable bounds) {
        super();
        this.target = target;
        this.bounds = bounds;
    }
}
