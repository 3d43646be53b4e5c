/*
 * Proxy over a handle; fromRaw simply calls the constructor.
 */
package app.core;

public class ValueRef extends ProxyBase {
   public ValueRef(Object handle) {
      super(handle);
   }

   public static ValueRef fromRaw(Object raw) {
      return new ValueRef(raw);
   }
}
