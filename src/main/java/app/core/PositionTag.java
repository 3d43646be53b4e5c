package app.core;

public class PositionTag extends ProxyBase {
   public PositionTag(Object handle) {
      super(handle);
   }
}
