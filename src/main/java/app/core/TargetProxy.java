/*
 * Typed wrapper for a raw handle, with no behavior beyond Handle.
 */
package app.core;

public class TargetProxy extends Handle {
   public TargetProxy(Object handle) {
      super(handle);
   }
}
