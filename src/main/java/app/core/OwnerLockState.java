/*
 * Same pattern as the owner guard: a control whose enabled flag is read live from the owner
 * workspace's model state, with the theme's control color as its default.
 */
package app.core;

import java.awt.Color;

class OwnerLockState extends ControlBase {


   final Workspace2 owner;

   @Override
   public Color getDefaultColor() {
      return Theme.CONTROL_DEFAULT;
   }

   @Override
   public boolean isEnabled() {
      return Workspace2.getModel(owner).state.isEnabled();
   }

   OwnerLockState(Workspace2 owner, final SelectableEntry source) {
      super(source);
      this.owner = owner;
   }



}
