/*
 * Runs the inherited Edge action, then refreshes the owning workspace so it shows the result.
 */
package app.core;

class NotifyingSaveAction extends Edge {

    final Workspace owner;

    NotifyingSaveAction(Workspace owner, String label) {
        super(label);
        this.owner = owner;
    }

    @Override
    public void performAction() {
        super.performAction();
        Workspace.refresh(owner);
    }
}
