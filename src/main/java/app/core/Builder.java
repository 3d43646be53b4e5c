package app.core;

public class Builder<T> extends ProxyBase {
   public Builder(Object handle) {
      super(handle);
   }
}
