package app.core;

public class RenderParams extends ProxyBase {
   public RenderParams(Object handle) {
      super(handle);
   }
}
