package app.core;

/**
 * Group-level checkbox that is on only while none of its items is selected.
 */
class CheckGroup extends ControlBase {

    final GroupOwner owner;
    final ItemSource2[] items;

    @Override
    public void refreshState() {
        super.refreshState();
        // Counts selected items so the group check can be kept in step with them.
        int active = 0;

        for (ItemSource2 item : items) {
            if (item.isSelected()) {
                active++;
            }
        }

        if (active > 0 && isChecked()) {
            setChecked(false);
        } else if (active == 0 && !isChecked()) {
            setChecked(true);
        }
    }

    @Override
    public void applyEnabled() {
        // Read before super.applyEnabled() runs, so items follow the checked state as it was on
        // entry.
        final boolean enabled = !isChecked();
        super.applyEnabled();
        for (ItemSource2 item : items) {
            item.setSelected(!enabled);
        }
    }

    CheckGroup(GroupOwner owner, String title, double width, ItemSource2 selected, ItemSource2[] items) {
        super(title, width, selected);
        this.owner = owner;
        this.items = items;
    }
}
