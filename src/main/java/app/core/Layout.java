/*
 * Wraps a handle object in a ProxyBase and adds nothing of its own.
 */
package app.core;

public class Layout extends ProxyBase {
   public Layout(Object handle) {
      super(handle);
   }
}
