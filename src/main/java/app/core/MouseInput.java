package app.core;

/**
 * A mouse button going down (buttonState true) or up, fired by the game's mouse hook.
 */
public class MouseInput extends Event {
    private static final UsageTracker LISTENERS = new UsageTracker();
    private final int button;
    private final boolean buttonState;

    public MouseInput(int button, boolean buttonState) {
        this.button = button;
        this.buttonState = buttonState;
    }

    public int getButton() {
        return button;
    }

    public boolean getButtonState() {
        return buttonState;
    }

    @Override
    public UsageTracker getListeners() {
        return LISTENERS;
    }

    public static UsageTracker getEventListeners() {
        return LISTENERS;
    }
}
