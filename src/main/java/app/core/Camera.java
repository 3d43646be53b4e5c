/*
 * Wraps a camera handle and builds a CameraView from the cameras accessor, given this handle and
 * an ObjectInfo's raw value.
 */
package app.core;

public class Camera extends ProxyBase {

    public CameraView getPlayerCamera(ObjectInfo info) {
        return new CameraView(SyntheticAccess.get().cameras.getCamera(handle, info.raw()));
    }
    public Camera(Object handle) { super(handle); }
}
