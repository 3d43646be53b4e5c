/*
 * Keeps a group control's checked flag and its items' selection in step. refreshState() checks the
 * group only while no item is selected, and toggleChecked() pushes the checked state held on entry
 * onto every item.
 */
package app.core;

class CheckGroup extends ControlBase {

    final GroupOwner owner;
    final SelectableEntry[] items;

    @Override
    public void refreshState() {
        super.refreshState();
        int active = 0;

        for (SelectableEntry item : items) {
            if (item.isSelected()) {
                active++;
            }
        }

        // With one of three items selected, active is 1, so a checked group becomes unchecked;
        // with none selected, an unchecked group becomes checked.
        if (active > 0 && isChecked()) {
            setChecked(false);
        } else if (active == 0 && !isChecked()) {
            setChecked(true);
        }
    }

    @Override
    public void toggleChecked() {
        // Read before super.toggleChecked() runs, so items follow the checked state as it was on
        // entry.
        final boolean unchecked = !isChecked();
        super.toggleChecked();
        for (SelectableEntry item : items) {
            item.setSelected(!unchecked);
        }
    }

    CheckGroup(GroupOwner owner, String title, double width, SelectableEntry selected, SelectableEntry[] items) {
        super(title, width, selected);
        this.owner = owner;
        this.items = items;
    }
}
