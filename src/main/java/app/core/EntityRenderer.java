package app.core;

/**
 * The game's entity renderer: how far entities are drawn offset while the client draws over them.
 */
public class EntityRenderer extends ProxyBase {
   public EntityRenderer(Object handle) {
      super(handle);
   }

   public void setRenderOffset(double offset) {
      SyntheticAccess.get().entityRenderer.addOffset(this.handle, offset);
   }

   public void resetRenderOffset(double offset) {
      SyntheticAccess.get().entityRenderer.addOffset(this.handle, -offset);
   }
}
