/*
 * Wraps a game object and reads its mode through the renderer's state API.
 */
package app.core;

public class HandleWrapper extends ProxyBase {
   public HandleWrapper(Object handle) {
      super(handle);
   }

   public int readMode() {
      return SyntheticAccess.getRenderer().stateApi.readMode(this.handle);
   }
}
