/*
 * Draws a clickable widget as a rounded rectangle filled with a ColorTransition's current color,
 * outlined in a separate color whose alpha follows the transition. Each update advances the
 * transition unless the widget is disabled; friction and restitution are zero.
 */
package app.core;

import java.awt.Color;

public class ColoredBody extends ClickableWidget {
   protected Color color;
   protected double strokeWidth;
   protected ColorTransition body;

   /**
    * Draw, update and dispose dereference body without a null check, so it must not be null.
    */
   public void setBody(ColorTransition body) {
      this.body = body;
   }

   @Override
   public double getFriction() {
      return 0.0;
   }

   public ColoredBody(double x, double y, Color insetColor) {
      this(x, y, insetColor, 1.0);
   }

   @Override
   public void dispose() {
      this.body.advance();
      super.dispose();
   }

   @Override
   public void onEnter() {
   }

   // Returns the exception unchanged so callers can rethrow it
   private static WrappedException passThrough(WrappedException e) {
      return e;
   }

   @Override
   public double getRestitution() {
      return 0.0;
   }

   @Override
   public void draw() {
      RenderHelper.drawRoundedRect(
         this.getX(),
         this.getY(),
         this.getWidth(),
         this.getHeight(),
         this.body.getCurrentColor(),
         2.0F,
         (float)this.strokeWidth,
         1.0F
      );
      // Outline alpha is the transition alpha times 255, truncated: an alpha of 0.5 gives 127.
      RenderHelper.drawOutlineRect(
         this.getX(),
         this.getY(),
         this.getWidth(),
         this.getHeight(),
         new TintedColor(this.color).withAlpha((int)(255.0F * this.body.getAlpha()))
      );
   }

   public ColorTransition getBody() {
      return this.body;
   }

   @Override
   public void update() {
      try {
         // A disabled widget keeps its transition frozen while the parent update still runs.
         if (!this.isDisabled()) {
            this.body.advance();
         }
      } catch (WrappedException e) {
         throw passThrough(e);
      }

      super.update();
   }

   public void setColor(Color color) {
      this.color = color;
   }

   public Color getColor() {
      return this.color;
   }

   public ColoredBody(double x, double y, Color insetColor, double strokeWidth) {
      this.setX(x);
      this.setY(y);
      this.color = insetColor;
      // setColor later changes only the outline color, not this transition.
      this.body = new ColorTransition(0.15, new Color(45, 45, 45), insetColor);
      this.strokeWidth = strokeWidth;
   }
}
