/*
 * Proxy whose createEmpty wraps a fresh handle obtained from the context's emptyState.
 */
package app.core;

public class EmptyHolder extends ProxyBase {
   public static EmptyHolder createEmpty() {
      return new EmptyHolder(client.context().emptyState.createHandle());
   }

   public EmptyHolder(Object handle) {
      super(handle);
   }
}
