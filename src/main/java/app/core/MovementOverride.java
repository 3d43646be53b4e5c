package app.core;

/** The module that currently overrides the player's movement keys, if any (none until one sets itself). */
public class MovementOverride {
    public static final MovementOverride instance = new MovementOverride();
    private volatile Handler2 current;

    public Handler2 getCurrent() {
        return current;
    }
}
