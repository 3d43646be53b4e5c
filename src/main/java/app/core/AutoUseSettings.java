package app.core;

/**
 * The auto-use module's settings: whether it watches the mouse at all (watchesMouse) and its
 * screen mode (isEnabled): it then uses the item only while a screen is open and holds back the
 * player's own click of the use key.
 */
public class AutoUseSettings extends Handler2 {
    public final BooleanValueHolder mouse = new BooleanValueHolder();
    public final BooleanValueHolder screenMode = new BooleanValueHolder();

    public AutoUseSettings() {
        super("AutoUse");
        mouse.set(true);
        screenMode.set(true);
    }

    public boolean isEnabled() {
        return screenMode.get();
    }

    public boolean watchesMouse() {
        return mouse.get();
    }
}
