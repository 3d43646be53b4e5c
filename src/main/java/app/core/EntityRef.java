package app.core;

public class EntityRef extends ProxyBase {
   public EntityRef(Object handle) {
      super(handle);
   }
}
