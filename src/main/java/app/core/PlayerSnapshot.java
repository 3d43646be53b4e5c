package app.core;

/** A simulated player as it stands at one moment (a copy of its state), with the keys that drive it from there. */
public class PlayerSnapshot {
    private final PlayerAttributes player;
    private PlayerInput input;

    public PlayerSnapshot(PlayerAttributes player) {
        this.player = EntityPhysics.copyEntity(player);
    }

    public void setInput(PlayerInput input) {
        this.input = input;
    }
}
