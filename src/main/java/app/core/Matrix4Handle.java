package app.core;

public class Matrix4Handle extends ProxyBase {
   public Matrix4Handle(Object handle) {
      super(handle);
   }

   /** Puts the pose after this matrix: this becomes this times pose. */
   public void store(Object pose) {
      PoseAccess.store(SyntheticAccess.get().matrices, this.handle, pose);
   }

   public Matrix toMatrix() {
      return PoseAccess.toMatrix(SyntheticAccess.get().matrices, this.handle);
   }
}
