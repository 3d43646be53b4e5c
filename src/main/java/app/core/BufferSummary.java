/*
 * Wraps a game object handle and adds nothing to ProxyBase.
 */
package app.core;

public class BufferSummary extends ProxyBase {
   public BufferSummary(Object handle) {
      super(handle);
   }
}
