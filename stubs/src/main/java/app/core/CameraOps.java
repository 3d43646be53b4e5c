package app.core;

/**
 * Stand-in for the game's camera calls. The state holds the camera ("camera"), a game object
 * with x, y, z, yaw, pitch and rotation (a quaternion); its data and settings objects are the
 * camera itself.
 */
public class CameraOps {
    public static Object getCameraHandle(Object state) { return HostObject.child(state, "camera"); }

    public static Object getCameraSub(Object state, Object camera) { return camera; }

    /** Whether the camera sits in the player's eyes (not "detached"), so the overlay is drawn. */
    public static boolean isRendering(Object state, Object camera) { return !HostObject.flag(camera, "detached"); }

    public static Object getSettings(Object state, Object camera) { return camera; }

    public static double getDoubleValue(Object state, Object camera) { return HostObject.num(camera, "x"); }

    public static double getDoubleC(Object state, Object camera) { return HostObject.num(camera, "y"); }

    public static double getDoubleB(Object state, Object camera) { return HostObject.num(camera, "z"); }

    public static float getRoll(Object state, Object camera) { return (float) HostObject.num(camera, "pitch"); }

    public static float getFloatC(Object state, Object camera) { return (float) HostObject.num(camera, "yaw"); }

    public static Object getFloatD(Object state, Object camera) { return HostObject.get(camera, "rotation"); }

    public static Object getHandleBy(Object state, Object camera, Object entity) { return HostObject.get(camera, "builder"); }
}
