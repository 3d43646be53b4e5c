package app.core;

import java.awt.Color;

class ThemedBackdrop extends ControlBase {
   final Workspace2 owner;
   final ThemeState state;

   @Override
   public Color getFillColor() {
      return Palette.backdrop;
   }

   ThemedBackdrop(Workspace2 owner, ItemSource2 source, ThemeState state) {
      this.owner = owner;
      this.state = state;
      // Set before super so isEnabled can read state if the superclass constructor calls it.
      super(source);
   }

   @Override
   public boolean isEnabled() {
      return this.state.option.isSet();
   }

}
