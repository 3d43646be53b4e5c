/*
 * Static helpers that drive the display transform state, with behavior chosen by game version.
 * From version 37, resetState and restoreState do nothing.
 */
package app.core;

public class DisplayUtil extends ProxyBase {
   public static void resetState() {
      if(GameVersion.getVersionNumber() < 37) {
         TransformOps.reset(client.context().displayState);
      }

   }

   public DisplayUtil(Object handle) {
      super(handle);
   }

   public static void restoreState() {
      if(GameVersion.getVersionNumber() < 37) {
         TransformOps.restore(client.context().displayState);
      }

   }

   public static void applyTransform() {
      if(GameVersion.getVersionNumber() >= 37) {
         TransformOps.apply(client.context().displayState);
      } else if(GameVersion.getVersionNumber() >= 35) {
         GlState.instance.push();
         GlState.instance.rotate(-30.0F, 0.0F, 1.0F, 0.0F);
         GlState.instance.rotate(165.0F, 1.0F, 0.0F, 0.0F);
         resetState();
         GlState.instance.pop();
      } else {
         TransformOps.apply(client.context().displayState);
      }

   }
}
