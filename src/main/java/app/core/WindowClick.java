package app.core;

/** One click in an open window (slot -999 is outside it), queued by ActionBuilder for the game to send. */
public class WindowClick {
    public final int windowId;
    public final int slot;
    public final int button;
    public final int mode;

    public WindowClick(int windowId, int slot, int button, int mode) {
        this.windowId = windowId;
        this.slot = slot;
        this.button = button;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "WindowClick(" + windowId + ", " + slot + ", " + button + ", " + mode + ")";
    }
}
