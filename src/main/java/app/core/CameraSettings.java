package app.core;

public class CameraSettings extends ProxyBase {
   public CameraSettings(Object handle) {
      super(handle);
   }

   public double getAngleA() {
      return CameraOps.getDoubleValue(client.context().cameraState, this.handle);
   }

   public double getAngleB() {
      return CameraOps.getDoubleB(client.context().cameraState, this.handle);
   }

   public double getDistanceRaw() {
      return CameraOps.getDoubleC(client.context().cameraState, this.handle);
   }
}
