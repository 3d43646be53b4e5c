/*
 * Before delegating to RotationBase.apply, loads the player state and sets yaw to the player's yaw
 * plus 180 (30 becomes 210). Pitch becomes the negated player pitch, or 0 while locked.
 */
package app.core;

public class RotationHandler extends RotationBase {
   private boolean locked;

   @Override
   public void apply() {
      FloatAttributeHolder state = Game.getPlayerState();
      this.readFrom(state);
      this.yaw = state.getYawDeg() + 180.0F;
      this.pitch = this.locked?0.0F:-state.getPitchDeg();
      super.apply();
   }

   public RotationHandler() {
      super(true);
   }

   public void setLocked(boolean locked) {
      this.locked = locked;
   }
}
