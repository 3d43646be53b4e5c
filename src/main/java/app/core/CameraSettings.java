/*
 * Reads the three coordinates of the camera settings through CameraOps, each call passing the
 * client's current camera state with the wrapped handle.
 */
package app.core;

public class CameraSettings extends ProxyBase {
   public CameraSettings(Object handle) {
      super(handle);
   }

   public double getX() {
      return CameraOps.getDoubleValue(client.context().cameraState, this.handle);
   }

   public double getZ() {
      return CameraOps.getDoubleB(client.context().cameraState, this.handle);
   }

   public double getY() {
      return CameraOps.getDoubleC(client.context().cameraState, this.handle);
   }
}
