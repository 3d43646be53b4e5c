/*
 * Typed wrapper for a raw handle; it adds nothing to Handle but its constructor.
 */
package app.core;

public class HandleProxy extends Handle {
   public HandleProxy(Object handle) {
      super(handle);
   }
}
