/*
 * Click action that sets its owner's flag through TaskOwner.setFlag before the inherited click
 * handling runs.
 */
package app.core;

class SelectTask extends ActionBase {

    final TaskOwner owner;

    SelectTask(TaskOwner owner, String title, Runnable action, double width, double height, boolean autoFetch, boolean cacheResult) {
        super(title, action, width, height, autoFetch, cacheResult);
        this.owner = owner;
    }

    @Override
    public void onEvent(ClickEvent event) {
        // The flag is set first, so it is already true when super.onEvent runs.
        TaskOwner.setFlag(owner, true);
        super.onEvent(event);
    }
}
