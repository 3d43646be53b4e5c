/*
 * A TextShape tied to an owning ToggleSwitch whose draw is overridden to render nothing.
 */
package app.core;

import java.awt.Color;

class NamedShape extends TextShape {
   final ToggleSwitch owner;

   @Override
   public void draw() {
   }

   NamedShape(ToggleSwitch owner, String name, double size, Color fillColor, Color strokeColor) {
      super(name, size, fillColor, strokeColor);
      this.owner = owner;
   }
}
