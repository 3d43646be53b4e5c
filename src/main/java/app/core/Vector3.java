/*
 * Wraps a three-float vector handle: getX, getY and getZ read the accessor's red, green and blue
 * values, of creates a vector, and scaleBy yields a Rotation.
 */
package app.core;

public class Vector3 extends ProxyBase {

    public float getX() { return SyntheticAccess.get().vectors.red(handle); }
    public float getY() { return SyntheticAccess.get().vectors.green(handle); }
    public float getZ() { return SyntheticAccess.get().vectors.blue(handle); }

    public Rotation scaleBy(float factor) {
        // From version number 50 on, the rotation comes from Rotation.fromAxisAngle with this
        // vector, the factor and true; below that, from the accessor's scale.
        if (GameVersion.versionNumber() >= 50) {
            return Rotation.fromAxisAngle(this, factor, true);
        }
        return new Rotation(SyntheticAccess.get().vectors.scale(handle, factor));
    }

    public Vector3(Object handle) { super(handle); }

    public static Vector3 of(float x, float y, float z) { return new Vector3(Vector3Access.create(SyntheticAccess.get().vectors, x, y, z)); }
}
