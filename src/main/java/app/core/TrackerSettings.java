package app.core;

/**
 * The client's settings: those of the health tracker (whether it estimates at all, and its modes)
 * and the rotation mode of the player controllers.
 */
public class TrackerSettings {
    public final BooleanValueHolder enabled = new BooleanValueHolder();
    public final BooleanValueHolder fastMode = new BooleanValueHolder();
    public final BooleanValueHolder boosted = new BooleanValueHolder();
    /** How the player controllers turn the player while an entity controls the rotation. */
    public final ValueHolder<RotationMode> rotationMode = new ValueHolder<>();

    public TrackerSettings() {
        enabled.set(true);
        fastMode.set(false);
        boosted.set(false);
        rotationMode.set(RotationModes.NORMAL);
    }
}
