/*
 * Wraps a game camera handle and adds nothing to ProxyBase.
 */
package app.core;

public class CameraView extends ProxyBase {
   public CameraView(Object handle) {
      super(handle);
   }
}
