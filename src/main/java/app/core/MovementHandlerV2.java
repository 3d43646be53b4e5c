package app.core;

/** The movement handler of the game versions from HANDLER_V2 on. */
public class MovementHandlerV2 extends MovementHandler {
    public MovementHandlerV2(PlayerAttributes simulatedPlayer, FloatAttributeHolder floatAttributeHolder, PlayerAttributes realPlayer, Context context) {
        super(simulatedPlayer, floatAttributeHolder, realPlayer, context);
    }

    /**
     * The move input as EntityPhysics applies it below HANDLER_V2, at the speed of the medium: in water 0.02 (towards the
     * walking speed with Depth Strider), in lava 0.02, on the ground the walking speed over the ground's friction cubed
     * (0.546 gives it whole), in the air the jump movement factor.
     */
    @Override
    protected void applyMoveInput(PlayerAttributes copy) {
        boolean flying = copy.getCapabilities().isFlying();
        float speed;
        if (copy.isInWater() && !flying) {
            float strider = Math.min(EnchantmentUtil.getDepthStrider(copy), 3) * (copy.isOnGround() ? 1.0F : 0.5F);
            speed = 0.02F + (copy.getAIMoveSpeed() - 0.02F) * strider / 3;
        } else if (copy.isInLava() && !flying) {
            speed = 0.02F;
        } else if (copy.isOnGround()) {
            float friction = Screen.getPlayer().getWorld().getBlockState(ObjectInfo.at(AngleMath.floor(copy.getPosX()),
                    AngleMath.floor(copy.getEntityBox().getMinY()) - 1, AngleMath.floor(copy.getPosZ()))).getBlock().getSlipperiness() * 0.91F;
            speed = copy.getAIMoveSpeed() * 0.16277136F / (friction * friction * friction);
        } else {
            speed = copy.getJumpMovementFactor();
        }
        copy.moveRelative(copy.getMoveStrafing(), copy.getMoveForward(), speed);
    }
}
