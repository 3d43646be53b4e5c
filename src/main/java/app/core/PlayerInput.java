package app.core;

/** The movement keys held: as a controller last moved its copy, or to be handed to one. */
public class PlayerInput {
    public boolean forward, backward, left, right, jump, sneak;

    /** None held yet: the owner sets the fields before handing it to a controller. */
    public PlayerInput() {
    }

    /** The keys behind the controller's last step, read back from its copy's move inputs. */
    public PlayerInput(PlayerController controller) {
        PlayerAttributes copy = controller.getPlayerCopy();
        forward = copy.getMoveForward() > 0;
        backward = copy.getMoveForward() < 0;
        left = copy.getMoveStrafing() > 0;
        right = copy.getMoveStrafing() < 0;
        jump = copy.getMoveVertical() > 0;
        sneak = controller.isSneakingInput();
    }
}
