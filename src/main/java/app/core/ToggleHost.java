package app.core;

/**
 * A panel of toggles (ToggleElement): while it is disabled it is locked, and its toggles stay off.
 */
public class ToggleHost extends Panel {
    static boolean isLocked(ToggleHost host) {
        return host.isDisabled();
    }
}
