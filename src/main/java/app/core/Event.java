package app.core;

/**
 * Base of the client's events. fire() hands the event to the bus only while something is
 * registered for its type, and reports whether a subscriber canceled it.
 */
public abstract class Event implements ListenerHolder, Fireable {
    private boolean canceled;

    @Override
    public abstract UsageTracker getListeners();

    public boolean isCanceled() {
        return this.canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean fire() {
        if (getListeners().isBusy()) {
            EventBus.getInstance().dispatch(this);
        }
        return isCanceled();
    }
}
