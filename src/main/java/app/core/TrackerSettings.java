package app.core;

/** The client's settings of the health tracker: whether it estimates at all, and its modes. */
public class TrackerSettings {
    public final BooleanValueHolder enabled = new BooleanValueHolder();
    public final BooleanValueHolder fastMode = new BooleanValueHolder();
    public final BooleanValueHolder boosted = new BooleanValueHolder();

    public TrackerSettings() {
        enabled.set(true);
        fastMode.set(false);
        boosted.set(false);
    }
}
