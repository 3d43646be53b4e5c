/*
 * Clickable marker shape that draws itself as a shadowed rectangle at its position. The fill color
 * comes from a hover color transition unless the selection flag overrides it. The first
 * constructor fades from the theme's shape color to a fixed dark tone. The second takes both
 * colors from the caller. The transition and colors can be swapped later through accessors.
 */
package app.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawableShape extends PanelMarker {
   private Color fillColor = null;
   /**
    * Extra stroke and scale values kept for callers through the accessors below; draw passes its
    * own fixed 2f and 1f instead.
    */
   private float strokeWidth2 = 2f, scale2 = 1f;
   private ColorTransition transition;
   private boolean selected;

public DrawableShape(double posX, double posY) {
      super(posX, posY);
      setBaseColor(Theme.SHAPE_BASE);
      // Duration 0.15 with the base color read back after setBaseColor, so the fade starts at the
      // theme color.
      transition = new ColorTransition(0.15, getBaseColor(), new Color(36, 35, 36));
   }

   /**
    * While selected is true, draw ignores the transition and uses the theme's selected color.
    */
   public void toggleSelected() {
      selected = !selected;
   }

   public DrawableShape(double posX, double posY, Color baseColor, Color hover) {
      super(posX, posY);
      setBaseColor(baseColor);
      transition = new ColorTransition(0.15, getBaseColor(), hover);
   }

   @Override
   public void draw(boolean isHover) {
      // Hidden shapes draw nothing, not even the shadow.
      if (!isVisible()) {
         return;
      }

      double posX = getX();
      double posY = getY();
      double width = getBoundsWidth();

      // Hovering swaps in the inherited hoverHeight; otherwise the base height is used.
      double height = isHover? hoverHeight : getBaseHeight();

      Color color = selected? Theme.SELECTED : transition.getCurrentColor();
      // The shadow-rect flag is true only when the marker has a target.
      RenderHelper.drawShadowRect(posX, posY, width, height, color, getTarget() != null, 2f, 1f);
   }

   public Color getFillColor() {
      return fillColor;
   }

   public void setFillColor(Color fillColor) {
      this.fillColor = fillColor;
   }

   public float getStrokeWidth2() {
      return strokeWidth2;
   }

   public void setStrokeWidth2(float strokeWidth2) {
      this.strokeWidth2 = strokeWidth2;
   }

   public float getScale2() {
      return scale2;
   }

   public void setScale2(float scale2) {
      this.scale2 = scale2;
   }

   public ColorTransition getTransition() {
      return transition;
   }

   public void setTransition(ColorTransition transition) {
      this.transition = transition;
   }


   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public void setParent(ClickEvent parent) {
      super.setParent(parent);
   }

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   public void refresh() {
      if(!isActive()) {
      }
      super.refresh();
   }

   @Override
   public void update() {
      super.update();
   }

   private BaseWidget pickItem(BaseWidget widget) {

      // first enabled, active clickable widget or edge among the collected children
      List<BaseWidget> prioItems = collectChildren(new ArrayList<BaseWidget>(Arrays.asList(widget)), 0);
      for(BaseWidget item : prioItems) {
         if(item.isEnabled() && item.isActive() && (item instanceof ClickableWidget || item instanceof Edge)) {
            return item;
         }
      }
      // Null when no collected widget meets all three conditions; the earliest match in the
      // collected order wins.
      return null;


   }
}
