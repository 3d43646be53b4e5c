/*
 * Each getter reads one value from the wrapped handle through CameraOps, passing the client's
 * current camera state. getSettings and getRotation wrap their results in new proxies on every
 * call.
 */
package app.core;

/**
 * The camera's data object, read from version 35 on.
 */
public class CameraData extends ProxyBase {
   public CameraData(Object handle) {
      super(handle);
   }

   public CameraSettings getSettings() {
      return new CameraSettings(CameraOps.getSettings(client.context().cameraState, this.handle));
   }

   public float getPitch() {
      return CameraOps.getRoll(client.context().cameraState, this.handle);
   }

   public float getYaw() {
      return CameraOps.getFloatC(client.context().cameraState, this.handle);
   }

   public Rotation getRotation() {
      return new Rotation(CameraOps.getFloatD(client.context().cameraState, this.handle));
   }
}
