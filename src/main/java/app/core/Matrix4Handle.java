package app.core;

public class Matrix4Handle extends ProxyBase {
   public Matrix4Handle(Object handle) {
      super(handle);
   }
}
