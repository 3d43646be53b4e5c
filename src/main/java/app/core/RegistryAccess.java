package app.core;

public class RegistryAccess extends ProxyBase {
   public RegistryAccess(Object handle) {
      super(handle);
   }

   public Object lookup(int id) {
      return PositionAccess.itemById(this.handle, id);
   }

   public PositionTag toTag(Object item) {
      return new PositionTag(item);
   }
}
