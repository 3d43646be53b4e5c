/*
 * A control filled with the theme backdrop color, enabled only while the option of its shared
 * ThemeState is set.
 */
package app.core;

import java.awt.Color;

class ThemedBackdrop extends ControlBase {
   final Workspace2 owner;
   final ThemeState state;

   @Override
   public Color getFillColor() {
      return Theme.backdrop;
   }

   ThemedBackdrop(Workspace2 owner, SelectableEntry source, ThemeState state) {
      super(source);
      this.owner = owner;
      this.state = state;
   }

   @Override
   public boolean isEnabled() {
      return this.state.option.isSet();
   }

}
