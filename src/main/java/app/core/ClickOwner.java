package app.core;

/**
 * Owns the clicks on its target: a ClickListener made for it closes the game's screen on a left
 * click.
 */
public class ClickOwner {
    private final ClickTarget target = new ClickTarget(this);

    public ClickTarget getTarget() {
        return target;
    }
}
