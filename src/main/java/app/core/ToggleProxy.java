/*
 * Shows, hides or sets the opacity of a toggle handle through ToggleApi and the renderer's toggle
 * table.
 */
package app.core;

public class ToggleProxy extends Handle {
   public ToggleProxy(Object handle) {
      super(handle);
   }

   private static CheckedError unwrap(CheckedError error) {
      return error;
   }

   public void show() {
      try {
         // On MC_1_21_11 and later, show and hide return without calling ToggleApi. setOpacity
         // still forwards on every version, so opacity changes keep working there.
         if (GameVersionEnum.MC_1_21_11.isAtLeast()) {
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      ToggleApi.show(SyntheticAccess.getRenderer().toggles, this.handle);
   }

   public void hide() {
      try {
         if (GameVersionEnum.MC_1_21_11.isAtLeast()) {
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      ToggleApi.hide(SyntheticAccess.getRenderer().toggles, this.handle);
   }

   public void setOpacity(float opacity) {
      ToggleApi.setOpacity(SyntheticAccess.getRenderer().toggles, this.handle, opacity);
   }
}
