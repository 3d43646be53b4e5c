/*
 * Wraps a handle object in a ProxyBase and adds nothing of its own.
 */
package app.core;

public class IdentityRef extends ProxyBase {
   public IdentityRef(Object handle) {
      super(handle);
   }
}
