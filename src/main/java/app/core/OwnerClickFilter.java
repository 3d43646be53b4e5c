/*
 * Closes the client's overlay on a left click only when the owner is the active click target;
 * moves are ignored.
 */
package app.core;

import java.awt.Point;

class OwnerClickFilter implements HitFilter {
   final Widget owner;

   @Override
   public void onMove(Point point) {
   }

   OwnerClickFilter(Widget owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(Point point, Button button) {
      if(button == Button.LEFT_CLICK) {
         ClickTarget target = this.owner.getClickTarget();
         // Checked first so equals is never called on a null active target.
         if(target.getActive() == null) {
            return;
         }

         if(!target.getActive().equals(this.owner)) {
            return;
         }

         Client.instance.getInterface().getOverlay().dismiss();
      }

   }
}
