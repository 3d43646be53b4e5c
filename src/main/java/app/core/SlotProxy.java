/*
 * Typed wrapper for a raw handle, with no behavior beyond Handle.
 */
package app.core;

public class SlotProxy extends Handle {
   public SlotProxy(Object handle) {
      super(handle);
   }
}
