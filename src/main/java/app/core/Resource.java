package app.core;

public class Resource extends ProxyBase {
   public Resource(Object handle) {
      super(handle);
   }
}
