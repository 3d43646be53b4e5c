package app.core;

/**
 * A game option value held in a box (version 50 on).
 */
public class ValueBox extends ProxyBase {
   public ValueBox(Object handle) {
      super(handle);
   }

   public Object get() {
      return StateQuery.boxGet(this.handle);
   }

   public void set(Object value) {
      StateQuery.boxSet(this.handle, value);
   }

   public void setDouble(double value) {
      this.set(Double.valueOf(value));
   }
}
