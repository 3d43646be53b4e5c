/*
 * Control built from a selectable entry whose enabled flag follows the owner workspace's model
 * state, not its own, and which always reports the theme's control color as its default.
 */
package app.core;

import java.awt.Color;

class OwnerGuard extends ControlBase {

   final Workspace2 owner;

   OwnerGuard(Workspace2 owner, final SelectableEntry source) {
      super(source);
      this.owner = owner;
   }

   @Override
   public Color getDefaultColor() {
      return Theme.CONTROL_DEFAULT;
   }

   @Override
   public boolean isEnabled() {
      return Workspace2.getModel(owner).state.isEnabled();
   }
}
