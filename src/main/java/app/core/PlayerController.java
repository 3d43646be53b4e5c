/*
 * Drives a simulated copy of the player. playerCopy is a physics copy of the real player that a
 * version-specific MovementHandler moves, and rotation can be handed to a separate LookingEntity.
 * On each tick, updateState can advance that entity, record the previous position and rotation,
 * turn playerCopy to the controlled yaw with remapped movement keys, and run the handler. It then
 * puts back the saved yaw and the stored input. getMouseOver traces from playerCopy, using the
 * controlled rotation while one is active.
 */
package app.core;

import java.util.function.Predicate;

public class PlayerController {
    /**
     * Set when updateRotationToTarget has replaced the directional keys; the stored input is
     * reapplied once the handler has used the remapped keys.
     */
    private boolean inputOverridden;
    /**
     * Fractional count of pending entity updates: advanceRotation adds to it, runs the whole part
     * and keeps the remainder.
     */
    private double tickAccumulator;
    private final ClientRoot client = ClientRoot.instance;
    /**
     * Rotation taken from the controlled entity. getMouseOver traces with it, and NORMAL mode
     * turns playerCopy to targetYaw.
     */
    private float targetYaw;
    private EntityMotion controlledEntity;
    /**
     * Yaw to put back on playerCopy after the handler update; it is only read while restoreYaw is
     * set.
     */
    private float savedYaw;
    private float targetPitch;
    private boolean restoreYaw;
    private final Context context;
    private final FloatAttributeHolder attributeHolder;
    private final MovementHandler movementHandler;
    /**
     * The simulated player that the handler moves and the ray trace starts from; player is the
     * real one, used here for construction and for target filtering.
     */
    private final PlayerAttributes playerCopy;
    private final MotionContext motionContext;
    private final PlayerInput input;
    private final PlayerAttributes player;

    public void reset() {
        movementHandler.reset();
    }

    public boolean isControllingPlayer() {
        // Only a LookingEntity counts as a controlled rotation; any other EntityMotion, or none,
        // gives false.
        return controlledEntity != null && controlledEntity instanceof LookingEntity;
    }

    public void clearInput() {
        // Releases all six inputs, including jump and sneak.
        movementHandler.setAllInputs(false, false, false, false, false, false);
    }

    public boolean isSneakingInput() {
        return movementHandler.isSneakingInput();
    }

    public boolean isMoving() {
        // True when any of the four movement keys is held.
        return movementHandler.isForward() || movementHandler.isBackward() || movementHandler.isLeft() || movementHandler.isRight();
    }

    public int getLookState() {
        return movementHandler.getLookState();
    }

    public void setInput(final PlayerInput playerInput) {
        movementHandler.setInput(playerInput);
    }

    /**
     * Ray-trace filter that rejects removed or untargetable positions, the real player and the
     * attribute holder, so the trace skips its own source.
     */
    private boolean isPositionAllowed(final Position position) {
        if (position.isRemoved()) {
            return false;
        }
        if (!position.isTargetable()) {
            return false;
        }
        if (position.equals(player)) {
            return false;
        }
        if (position.equals(attributeHolder)) {
            return false;
        }
        return true;
    }

    public boolean isFlying() {
        return movementHandler.isFlying();
    }

    public PlayerSnapshot createSnapshot() {
        // Snapshots playerCopy and attaches a PlayerInput built from this controller.
        PlayerSnapshot snapshot = new PlayerSnapshot(playerCopy);
        snapshot.setInput(new PlayerInput(this));
        return snapshot;
    }

    /**
     * Forces forward-only on the stored PlayerInput, when there is one, and on the handler; jump
     * and sneak are left as they were.
     */
    public void resetInput() {
        if (input != null) {
            input.forward = true;
            input.backward = false;
            input.left = false;
            input.right = false;
        }
        setDirectionalInput(true, false, false, false);
    }

    public boolean isInWater() {
        return movementHandler.isInWater();
    }

    public void updateNow() {
        updateState(true);
    }

    public void advanceRotation() {
        if (this.controlledEntity != null) {
            // Adds 50 times the timer speed, rounded: at speed 1.0 this adds 50, and at 0.5 it
            // adds 25.
            double steps = Math.round(50.0F * client.getTimerSpeed());
            tickAccumulator += steps;
            // Rounding can overshoot, so the remainder may go negative: 50.4 runs 50 updates and
            // leaves 0.4, while 50.6 runs 51 and leaves -0.4.
            int ticks = (int) Math.round(tickAccumulator);
            for (int i = 0; i < ticks; i++) {
                // An exception in one update is swallowed, so the remaining updates still run.
                try {
                    this.controlledEntity.applyCollision(attributeHolder, motionContext);
                    this.controlledEntity.update(motionContext);
                } catch (Exception ignored) {}
            }
            // keep the fractional remainder for the next call
            tickAccumulator -= ticks;
            // After the updates, the target rotation follows the entity's new yaw and pitch.
            if (isControllingPlayer()) {
                LookingEntity entity = (LookingEntity) this.controlledEntity;
                targetYaw = entity.getYaw();
                targetPitch = entity.getPitch();
            }
        }
    }

    public boolean isCrouching() {
        return movementHandler.isCrouching();
    }

    public void setDirectionalInput(final boolean forward, final boolean backward, final boolean left, final boolean right) {
        movementHandler.setForward(forward);
        movementHandler.setBackward(backward);
        movementHandler.setLeft(left);
        movementHandler.setRight(right);
    }

    /**
     * Same checks as isPositionAllowed; getMouseOver uses this variant while a controlled rotation
     * is active.
     */
    private boolean isPositionAllowedAlt(final Position position) {
        if (position.isRemoved()) {
            return false;
        }
        if (!position.isTargetable()) {
            return false;
        }
        if (position.equals(player)) {
            return false;
        }
        if (position.equals(attributeHolder)) {
            return false;
        }
        return true;
    }

    public PlayerAttributes getPlayerCopy() {
        return playerCopy;
    }

    /**
     * Builds a fresh physics copy of the given player, whereas the other constructor reuses
     * another controller's copy.
     */
    public PlayerController(final PlayerAttributes playerAttributes, final FloatAttributeHolder floatAttributeHolder, final Context context, final PlayerInput playerInput) {
        player = playerAttributes;
        attributeHolder = floatAttributeHolder;
        this.context = context;
        playerCopy = EntityPhysics.copyEntity(playerAttributes);
        input = playerInput;
        // Seeds the accumulator with the client's partial ticks, so the first advance includes
        // that fraction.
        tickAccumulator = client.getPartialTicks();
        motionContext = new MotionContext();
        // The handler moves playerCopy and also receives the real player, so it has to be created
        // after playerCopy.
        movementHandler = createMovementHandler(playerCopy, floatAttributeHolder, playerAttributes, context);
        reset();
        // When the player has the ROTATION flag and the client already controls an entity,
        // targeting starts from that entity's rotation; the cast requires that entity to be a
        // LookingEntity.
        if (playerAttributes.hasFlag(ChannelType.ROTATION) && ClientRoot.instance.hasControlledEntity()) {
            LookingEntity entity = (LookingEntity) ClientRoot.instance.getControlledEntity();
            targetYaw = entity.getYaw();
            targetPitch = entity.getPitch();
        }
    }

    /**
     * While a LookingEntity is controlled, yaw, head yaw and pitch are swapped to the target
     * rotation for the trace only and restored afterwards. Otherwise head yaw is aligned with body
     * yaw, and that change is kept.
     */
    public HitResult getMouseOver(final double reach, final float partialTicks, final boolean checkEntities) {
        PlayerAttributes state = playerCopy;
        HitResult result;
        if (isControllingPlayer()) {
            float yaw = state.getYaw();
            float headYaw = state.getHeadYaw();
            float pitch = state.getPitch();
            // trace with the controlled rotation, then restore the original one
            state.setYaw(targetYaw);
            state.setHeadYaw(targetYaw);
            state.setPitch(targetPitch);
            // Below game version 35 no filter is passed; from 35 onwards, positions the filter
            // rejects are excluded from the trace.
            Predicate<Position> filter = GameVersion.current() < 35 ? null : this::isPositionAllowedAlt;
            result = RayTracer.rayTrace(playerCopy, reach, partialTicks, checkEntities, filter);
            state.setYaw(yaw);
            state.setHeadYaw(headYaw);
            state.setPitch(pitch);
        } else {
            state.setHeadYaw(state.getYaw());
            Predicate<Position> filter = GameVersion.current() < 35 ? null : this::isPositionAllowed;
            result = RayTracer.rayTrace(playerCopy, reach, partialTicks, checkEntities, filter);
        }
        return result;
    }

    /**
     * Checks the current game version against the V4 threshold first and works downward to V2, so
     * the newest handler whose threshold is reached wins; anything below HANDLER_V2 gets V1.
     */
    private static MovementHandler createMovementHandler(final PlayerAttributes simulatedPlayer, final FloatAttributeHolder floatAttributeHolder, final PlayerAttributes realPlayer, final Context context) {
        int version = GameVersion.current();
        if (version >= MovementHandler.HANDLER_V4) {
            return new MovementHandlerV4(simulatedPlayer, floatAttributeHolder, realPlayer, context);
        }
        if (version >= MovementHandler.HANDLER_V3) {
            return new MovementHandlerV3(simulatedPlayer, floatAttributeHolder, realPlayer, context);
        }
        if (version >= MovementHandler.HANDLER_V2) {
            return new MovementHandlerV2(simulatedPlayer, floatAttributeHolder, realPlayer, context);
        }
        return new MovementHandlerV1(simulatedPlayer, floatAttributeHolder, realPlayer, context);
    }

    public float getEyeHeight() {
        return movementHandler.getEyeHeight();
    }

    /**
     * Runs one simulation step in a fixed order: optional entity advance, capture of previous
     * values, rotation override, handler update, then undoing the yaw and input overrides. Because
     * the undo comes after the update, the handler moves with the overridden yaw and keys, but the
     * copy ends the step with its own yaw and the stored input.
     */
    public void updateState(final boolean advance) {
        if (advance) {
            advanceRotation();
        }
        // Previous values are captured before the yaw override, so they hold the rotation from
        // before this step's override.
        playerCopy.setPrevYaw(playerCopy.getYaw());
        playerCopy.setPrevPitch(playerCopy.getPitch());
        playerCopy.setPrevPosX(playerCopy.getX());
        playerCopy.setPrevPosY(playerCopy.getY());
        playerCopy.setPrevPosZ(playerCopy.getZ());
        if (isControllingPlayer()) {
            LookingEntity entity = (LookingEntity) this.controlledEntity;
            targetYaw = entity.getYaw();
            // Pitch is clamped to -90..90 here, unlike in advanceRotation and the constructors.
            targetPitch = AngleMath.clamp(entity.getPitch(), -90.0F, 90.0F);
            updateRotationToTarget();
        }
        movementHandler.update();
        // restoreYaw is only true after updateRotationToTarget has changed the yaw since it was
        // last cleared.
        if (restoreYaw) {
            playerCopy.setYaw(savedYaw);
            playerCopy.setHeadYaw(savedYaw);
            restoreYaw = false;
        }
        if (inputOverridden) {
            applyInput();
            inputOverridden = false;
        }
    }

    /**
     * Copies all six fields of the stored PlayerInput into the handler; unlike resetInput, this
     * requires input to be non-null.
     */
    public void applyInput() {
        movementHandler.setAllInputs(input.forward, input.backward, input.left, input.right, input.jump, input.sneak);
    }

    public int getSpeedState() {
        return movementHandler.getSpeedState();
    }

    public boolean isRunning() {
        return movementHandler.isRunning();
    }

    /**
     * Shares the other controller's playerCopy object rather than copying it, then overwrites its
     * state from the given player, so both controllers act on one simulated player.
     */
    public PlayerController(final PlayerAttributes playerAttributes, final FloatAttributeHolder floatAttributeHolder, final Context context, final PlayerInput playerInput, final PlayerController playerController) {
        player = playerAttributes;
        attributeHolder = floatAttributeHolder;
        this.context = context;
        playerCopy = playerController.getPlayerCopy();
        EntityPhysics.copyState(playerCopy, playerAttributes);
        input = playerInput;
        tickAccumulator = client.getPartialTicks();
        motionContext = new MotionContext();
        movementHandler = createMovementHandler(playerCopy, floatAttributeHolder, playerAttributes, context);
        reset();
        if (playerAttributes.hasFlag(ChannelType.ROTATION) && ClientRoot.instance.hasControlledEntity()) {
            LookingEntity entity = (LookingEntity) ClientRoot.instance.getControlledEntity();
            targetYaw = entity.getYaw();
            targetPitch = entity.getPitch();
        }
    }

    /**
     * Setting the same entity again does nothing. Switching between two LookingEntity instances
     * marks the old one idle and released and passes its yaw and pitch to the new one.
     */
    public void setControlledEntity(final EntityMotion entityMotion) {
        if (this.controlledEntity == entityMotion) {
            return;
        }
        // hand the rotation over from the previous entity to the new one
        if (this.controlledEntity instanceof LookingEntity && entityMotion instanceof LookingEntity) {
            LookingEntity previous = (LookingEntity) this.controlledEntity;
            previous.setIdle(true);
            previous.setReleased(true);
            LookingEntity next = (LookingEntity) entityMotion;
            next.setIdle(false);
            next.setYaw(previous.getYaw());
            next.setPitch(previous.getPitch());
        }
        // The target rotation is taken from the new entity only when nothing was controlled
        // before; otherwise targetYaw keeps its value until the next update or advance.
        if (this.controlledEntity == null && entityMotion instanceof LookingEntity) {
            LookingEntity next = (LookingEntity) entityMotion;
            targetYaw = next.getYaw();
            targetPitch = next.getPitch();
        }
        this.controlledEntity = entityMotion;
    }

    public void disableSprint() {
        movementHandler.setSprintEnabled(false);
    }

    public boolean canSprint() {
        return movementHandler.canSprint();
    }

    public EntityMotion getControlledEntity() {
        return controlledEntity;
    }

    public Vec3 getCopyPosition() {
        return new Vec3(playerCopy.getX(), playerCopy.getY(), playerCopy.getZ());
    }

    public boolean isSprinting() {
        return movementHandler.isSprinting();
    }

    public float getFallDistance() {
        return movementHandler.getFallDistance();
    }

    public void setAllInputs(final boolean forward, final boolean backward, final boolean left, final boolean right, final boolean jump, final boolean sneak) {
        movementHandler.setAllInputs(forward, backward, left, right, jump, sneak);
    }

    /**
     * Applies the configured rotation mode, and only while a LookingEntity is controlled. NORMAL
     * turns playerCopy to targetYaw, and REVERSE turns it opposite the movement yaw. Both save the
     * old yaw for updateState to restore and, while moving, remap the four keys so motion follows
     * the direction the real keys point.
     */
    public void updateRotationToTarget() {
        boolean controlling = isControllingPlayer();
        RotationMode mode = ClientRoot.instance.getSettings().rotationMode.getValue();
        if (mode.equals(RotationModes.OFF)) {
            return;
        }
        // Any mode other than OFF, NORMAL or REVERSE does nothing further.
        boolean active = mode.equals(RotationModes.NORMAL) || mode.equals(RotationModes.REVERSE);
        if (active) {
            boolean moving = isMoving();
            if (controlling) {
                LookingEntity entity = (LookingEntity) this.controlledEntity;
                // The yaw to restore comes from ViewBobbing when it is enabled, and from
                // playerCopy otherwise.
                this.savedYaw = ViewBobbing.isEnabled() ? ViewBobbing.getYaw() : playerCopy.getYaw();
                float baseYaw = entity.getBaseYaw();
                float moveYaw = client.getMovementYaw(baseYaw, movementHandler.isForward(), movementHandler.isBackward(), movementHandler.isLeft(), movementHandler.isRight());
                // In REVERSE, a movement yaw of 30 makes the copy face 210.
                float yaw = mode.equals(RotationModes.REVERSE) ? moveYaw + 180.0F : targetYaw;
                playerCopy.setYaw(yaw);
                playerCopy.setHeadYaw(yaw);
                restoreYaw = true;
                if (moving) {
                    // remap the movement keys relative to the new facing direction
                    float angle = AngleMath.wrapDegrees(AngleMath.wrapDegrees(yaw) - moveYaw) * 0.017453292F;
                    float cos = (float) Math.cos(angle);
                    float sin = (float) -Math.sin(angle);
                    // A lower threshold presses keys for smaller shares: at a 67.5-degree
                    // difference cos is about 0.38, which presses forward under 0.075 but not
                    // under about 0.4.
                    double threshold = MovementOverride.instance.getCurrent() != null ? 0.075 : 0.4000000059604645;
                    boolean forward = cos >= threshold;
                    boolean right = sin >= threshold;
                    boolean left = sin <= -threshold;
                    boolean backward = cos <= -threshold;
                    setDirectionalInput(forward, backward, left, right);
                    inputOverridden = true;
                }
            }
            // Returns when the keys were just remapped, leaving the undo to updateState, or when
            // nothing is overridden. A remap left over from an earlier call is undone here at
            // once.
            if (controlling && moving || !inputOverridden) {
                return;
            }
            applyInput();
            inputOverridden = false;
        }
    }

    public boolean isOnLadder() {
        return movementHandler.isOnLadder();
    }

    public boolean isHovering() {
        return movementHandler.isHovering();
    }

    public void setSneaking(final boolean sneaking) {
        movementHandler.setSneaking(sneaking);
    }
}
