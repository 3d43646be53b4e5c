package app.core;

/**
 * Moves the simulated copy of a player one tick at a time from the movement keys held on it: the
 * keys become the copy's move inputs, then EntityPhysics steps its motion. The game versions from
 * which movement works otherwise each have their subclass (HANDLER_V2 to HANDLER_V4); the version
 * splits within a tick are EntityPhysics' own.
 */
public class MovementHandler {
    public static final int HANDLER_V2 = 23;
    public static final int HANDLER_V3 = 37;
    public static final int HANDLER_V4 = 50;

    private final PlayerAttributes copy;
    private final PlayerAttributes realPlayer;
    private final FloatAttributeHolder body;
    private boolean forward, backward, left, right, jump, sneak;
    private boolean sprintEnabled = true;

    public MovementHandler(PlayerAttributes simulatedPlayer, FloatAttributeHolder floatAttributeHolder, PlayerAttributes realPlayer, Context context) {
        this.copy = simulatedPlayer;
        this.realPlayer = realPlayer;
        this.body = new FloatAttributeHolder(simulatedPlayer.raw());
    }

    /** Puts the copy back where the real player is, with its motion and rotation. */
    public void reset() {
        EntityPhysics.copyState(copy, realPlayer);
    }

    /** One tick: forward minus backward and left minus right as the move inputs, then the physics step. */
    public void update() {
        copy.setMoveForward((forward ? 1 : 0) - (backward ? 1 : 0));
        copy.setMoveStrafing((left ? 1 : 0) - (right ? 1 : 0));
        copy.setMoveVertical((jump ? 1 : 0) - (sneak ? 1 : 0));
        applyMoveInput(copy);
        EntityPhysics.tickMotion(copy);
    }

    /** Below HANDLER_V2 EntityPhysics' step applies the move input itself; the later versions' handlers apply it here. */
    protected void applyMoveInput(PlayerAttributes copy) {
    }

    public void setAllInputs(boolean forward, boolean backward, boolean left, boolean right, boolean jump, boolean sneak) {
        this.forward = forward;
        this.backward = backward;
        this.left = left;
        this.right = right;
        this.jump = jump;
        this.sneak = sneak;
    }

    public void setInput(PlayerInput input) {
        setAllInputs(input.forward, input.backward, input.left, input.right, input.jump, input.sneak);
    }

    public void setForward(boolean forward) { this.forward = forward; }
    public void setBackward(boolean backward) { this.backward = backward; }
    public void setLeft(boolean left) { this.left = left; }
    public void setRight(boolean right) { this.right = right; }
    public void setSneaking(boolean sneak) { this.sneak = sneak; }
    public boolean isForward() { return forward; }
    public boolean isBackward() { return backward; }
    public boolean isLeft() { return left; }
    public boolean isRight() { return right; }
    public boolean isSneakingInput() { return sneak; }

    public boolean isCrouching() { return copy.isSneaking(); }
    public boolean isSprinting() { return copy.isSprinting(); }
    public boolean isOnLadder() { return copy.isOnLadder(); }
    public boolean isFlying() { return copy.getCapabilities().isFlying(); }
    public boolean isInWater() { return copy.isInWater(); }
    public float getEyeHeight() { return body.getEyeHeight(); }
    public float getFallDistance() { return copy.getFallDistance(); }

    /** Flying with neither the up (jump) nor the down (sneak) key held. */
    public boolean isHovering() { return isFlying() && !jump && !sneak; }

    /** Sprinting on the ground. */
    public boolean isRunning() { return isSprinting() && body.isOnGround(); }

    /** A sprint may start while allowed, going forward and not sneaking. */
    public boolean canSprint() { return sprintEnabled && forward && !sneak; }

    public void setSprintEnabled(boolean sprintEnabled) { this.sprintEnabled = sprintEnabled; }

    /** The quarter the copy faces: 0 south (+z), 1 west, 2 north, 3 east. */
    public int getLookState() { return AngleMath.floor(copy.getYaw() * 4.0F / 360.0F + 0.5) & 3; }

    /** The level of the speed effect on the copy; 0 without it. */
    public int getSpeedState() {
        return body.hasEffect(PotionEffects.SPEED) ? body.getEffect(PotionEffects.SPEED).getAmplifier() + 1 : 0;
    }
}
