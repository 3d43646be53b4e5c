/*
 * Resolves its handle through the shared pointer cache the first time getPointer is called, then
 * returns that same VisibilityProxy on every later call.
 */
package app.core;

public class CachedPointer extends ProxyBase {
   private VisibilityProxy pointer = null;

   public VisibilityProxy getPointer() {
      if(this.pointer == null) {
         this.pointer = new VisibilityProxy(client.context().pointerCache.lookup(this.handle));
      }

      return this.pointer;
   }

   public CachedPointer(Object handle) {
      super(handle);
   }
}
