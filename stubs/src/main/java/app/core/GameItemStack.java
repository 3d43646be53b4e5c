package app.core;

/**
 * Stand-in for a game item stack as the GUI sees it: its display name.
 */
public class GameItemStack {
    private final String displayName;

    public GameItemStack(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
