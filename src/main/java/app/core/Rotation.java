/*
 * Wraps a quaternion handle, reading angles and speed through Bridge.get().quaternions and
 * building new rotations from an axis and angle or from Euler angles.
 */
package app.core;

public class Rotation extends ProxyBase {
  public float getSpeed() {
    return Bridge.get().quaternions.speedOf(handle);
  }

  public float getAngle() {
    return Bridge.get().quaternions.angleOf(handle);
  }

  public static Rotation fromAxisAngle(Vector3 v, float angle, boolean inDegrees) {
    float value;
    // 0.017453292 converts degrees to radians. Example: axis (0, 0, 1) at 90 degrees gives about
    // 1.5708 rad, sinHalf ≈ 0.7071, so the quaternion is about (0, 0, 0.7071, 0.7071).
    if (inDegrees)
      value = angle * 0.017453292f;
    else
      value = angle;
    float sinHalf = ((float) Math.sin((value * 0.5f)));
    float x = v.getX() * sinHalf;
    float y = v.getY() * sinHalf;
    float z = v.getZ() * sinHalf;
    float w = ((float) Math.cos((value * 0.5f)));

    return new Rotation(Bridge.get().quaternions.create(x, y, z, w));
  }

  public Rotation(Object n) {
    super(n);
  }

  public float getYaw() {
    return Bridge.get().quaternions.yawOf(handle);
  }

  public float getRoll() {
    return Bridge.get().quaternions.rollOf(handle);
  }

  public static Rotation fromEuler(float yaw, float pitch, float roll, boolean inDegrees) {
    // From version 50 the quaternion is computed here from half-angle sines and cosines; earlier
    // versions hand the raw angles and the degree flag to the bridge.
    if (GameVersion.current() >= 50) {
      if (inDegrees) {
        yaw = yaw * 0.017453292f;
        pitch = pitch * 0.017453292f;
        roll = roll * 0.017453292f;
      }

      float sinYaw = ((float) Math.sin((yaw * 0.5f)));
      float cosYaw = ((float) Math.cos((yaw * 0.5f)));
      float sinPitch = ((float) Math.sin((pitch * 0.5f)));
      float cosPitch = ((float) Math.cos((pitch * 0.5f)));
      float sinRoll = ((float) Math.sin((roll * 0.5f)));
      float cosRoll = ((float) Math.cos((roll * 0.5f)));
      // Example: yaw and pitch 0 with roll 180 degrees give sinRoll 1 and cosRoll about 0, so x
      // and y are 0, z is 1 and w is about 0.
      float x = sinYaw * cosPitch * cosRoll + cosYaw * sinPitch * sinRoll;
      float y = cosYaw * sinPitch * cosRoll - sinYaw * cosPitch * sinRoll;
      float z = sinYaw * sinPitch * cosRoll + cosYaw * cosPitch * sinRoll;
      float w = cosYaw * cosPitch * cosRoll - sinYaw * sinPitch * sinRoll;

      return new Rotation(Bridge.get().quaternions.create(x, y, z, w));
    }

    return new Rotation(Bridge.get().quaternions.fromEuler(yaw, pitch, roll, inDegrees));
  }
}
