/*
 * Wraps a camera handle and reads its position and angles from the context's camera state. From
 * version 35 most getters go through a CameraData view, and below that through direct CameraOps
 * accessors. Separately, interpolate blends the current player position between its last and
 * current values and stores the result in three static fields that every instance shares. Call
 * interpolate each frame before reading getPartialX, getPartialY or getPartialZ.
 */
package app.core;

public class CameraState extends ProxyBase {
   private static double partialX;
   private static double partialY;
   private static double partialZ;

   /**
    * Interpolates linearly: last 10, current 14 and partialTicks 0.25 give 11. Results are shared
    * statics and stay 0 until the first call.
    */
   public static void interpolate(float partialTicks) {
      EntityWrapper position = Game.getCurrentPosition();
      double lastX = position.getLastX();
      double lastZ = position.getLastZ();
      double lastY = position.getLastY();
      partialX = lastX + (position.getX() - lastX) * partialTicks;
      partialY = lastY + (position.getY() - lastY) * partialTicks;
      // From version 28 the eye height is added, and then adding cameraY - partialY leaves
      // partialY equal to the camera's Y. For example, a partialY of 64 and a camera Y of 65.62
      // give 65.62.
      if(GameVersion.getVersionNumber() >= 28) {
         partialY += position.getEyeHeight();
         double cameraY = Game.getCamera().getY();
         partialY += cameraY - partialY;
      }

      partialZ = lastZ + (position.getZ() - lastZ) * partialTicks;
   }

   public static double getPartialX() {
      return partialX;
   }

   public double getX() {
      // Below version 35 the coordinate is read straight from this handle through CameraOps
      // instead of through a CameraData view.
      return GameVersion.getVersionNumber() >= 35?this.getData().getSettings().getX():CameraOps.getDoubleValue(client.context().cameraState, this.handle);
   }

   public static double getPartialY() {
      return partialY;
   }

   public static CameraState current() {
      // Wraps whatever camera handle the context currently reports, creating a new proxy on each
      // call.
      return new CameraState(CameraOps.getCameraHandle(client.context().cameraState));
   }

   public CameraState(Object handle) {
      super(handle);
   }

   public float getPitch() {
      return GameVersion.getVersionNumber() >= 35?this.getData().getPitch():CameraOps.getRoll(client.context().cameraState, this.handle);
   }

   public CameraData getData() {
      // Builds a new CameraData on each call, so every getter on the version 35+ path looks up the
      // sub-handle again.
      return new CameraData(CameraOps.getCameraSub(client.context().cameraState, this.handle));
   }

   public double getZ() {
      return GameVersion.getVersionNumber() >= 35?this.getData().getSettings().getZ():CameraOps.getDoubleB(client.context().cameraState, this.handle);
   }

   public Builder getBuilder(EntityWrapper position) {
      return new Builder<>(CameraOps.getHandleBy(client.context().cameraState, this.handle, position.getHandle()));
   }

   public float getYaw() {
      return GameVersion.getVersionNumber() >= 35?this.getData().getYaw():CameraOps.getFloatC(client.context().cameraState, this.handle);
   }

   public boolean isRendering() {
      return CameraOps.isRendering(client.context().cameraState, this.handle);
   }

   public static double getPartialZ() {
      return partialZ;
   }

   public Rotation getRotation() {
      // This getter is gated on the MC_1_21_10 constant rather than on the numeric version check
      // the other getters use.
      return GameVersionEnum.MC_1_21_10.isAtLeast()?this.getData().getRotation():new Rotation(CameraOps.getFloatD(client.context().cameraState, this.handle));
   }

   public double getY() {
      return GameVersion.getVersionNumber() >= 35?this.getData().getSettings().getY():CameraOps.getDoubleC(client.context().cameraState, this.handle);
   }
}
