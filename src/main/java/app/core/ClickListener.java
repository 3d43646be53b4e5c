/*
 * Closes the game's current screen on a left click, but only when the owner's target is owned by
 * that same owner. Mouse moves are ignored.
 */
package app.core;

import java.awt.Point;

class ClickListener implements HitFilter {
   final ClickOwner owner;

   ClickListener(ClickOwner owner) {
      this.owner = owner;
   }

   @Override
   public void onMove(Point point) {
   }

   @Override
   public void onClick(Point point, Button button) {
      try {
         // Any button other than LEFT_CLICK returns with no effect.
         if (button != Button.LEFT_CLICK) {
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      ClickTarget target = this.owner.getTarget();

      try {
         // The null check runs first, so equals is never called on a missing owner. A target owned
         // by anything else leaves the screen open.
         if (target.getOwner() == null) {
            return;
         }

         if (!target.getOwner().equals(this.owner)) {
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      try {
         ClientRoot.instance.getGame().getScreen().close();
      } catch (CheckedError error) {
         throw unwrap(error);
      }
   }

   private static CheckedError unwrap(CheckedError error) {
      return error;
   }
}
