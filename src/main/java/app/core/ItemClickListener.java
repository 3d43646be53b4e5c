/*
 * Click filter for one slot in a SlotContainer. A first click selects the slot, and a click on the
 * already-selected slot starts a SlotAction.
 */
package app.core;

import java.awt.Point;

class ItemClickListener implements HitFilter {
    final Context2 slot;
    final SlotContainer container;
    final Runnable onSuccess;
    final Panel context;

    @Override
    public void onClick(Point point, Button button) {
        if (this.slot.equals(this.container.getSelected())) {
            // The action is prepared with the container and slot and passes onSuccess to the
            // shared executor when it completes. The main view is shown right after the action
            // begins.
            ActiveHolder.get(SlotAction.class).prepare(this.container, this.slot, () -> ActiveHolder.executor.execute(this.onSuccess));
            SlotAction.begin();
            ActiveHolder.navigator.show(ActiveHolder.mainView);
        } else {
            this.container.select(this.slot);
        }
    }

    ItemClickListener(Panel context, Context2 slot, SlotContainer container, Runnable onSuccess) {
        this.context = context;
        this.slot = slot;
        this.container = container;
        this.onSuccess = onSuccess;
    }
}
