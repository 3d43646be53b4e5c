/*
 * Places an owner's visible children in rows, left to right from the owner's position, wrapping at
 * a configurable length. layout makes two passes. The first assigns each child x and y using its
 * LayoutHint from getConstraints. The second records every child's bounds, grows the content size
 * to the farthest visible right and bottom edges, and updates each child. Right alignment reads
 * the owner width saved at the end of the previous layout, so it lags an owner resize by one call;
 * with auto-resize on, the owner is then fitted to the content.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class LineLayout extends ContainerLayout {
   /**
    * Owner width captured at the end of the last layout; it is 0 before the first one, which puts
    * right-aligned children left of the owner's x on that first pass.
    */
   private double lastOwnerWidth;
   /**
    * Width a row may reach before a soft break is taken; it starts as the owner's width at
    * construction.
    */
   private double length;

   private static WrappedException rethrow(WrappedException exception) {
      return exception;
   }

   @Override
   public void layout() {
      this.resetSize();
      double x = this.getOwner().getX();
      double y = this.getOwner().getY();
      List rows = new ArrayList<>();
      double rowHeight = 0.0;
      double maxWidth = 0.0;
      List<BaseWidget> children = this.getChildren();

      for (int i = 0; i < children.size(); ++i) {
         BaseWidget child = children.get(i);

         try {
            if (!child.isVisible()) {
               continue;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         LayoutHint hint = this.getConstraints().get(child);
         // Right alignment resets x so that the child's right edge meets the owner's right edge as
         // of the last layout.
         if (hint != null && hint.isRightAligned()) {
            x = this.getOwner().getX() + this.lastOwnerWidth - child.getWidth();
         }

         try {
            child.setX(x);
            child.setY(y);
            if (!rows.contains(y)) {
               rows.add(Double.valueOf(y));
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         // Children without a hint just advance x; they never end a row or raise rowHeight.
         if (!this.getConstraints().containsKey(child)) {
            x += child.getWidth();
         } else {
            boolean lineBreak = hint.breaksLine();

            // a soft break is skipped while the next child still fits on the line
            fits: {
               try {
                  // Forced breaks and the last child skip the fit test, so they keep the value
                  // from breaksLine.
                  if (hint.isForced() || i >= children.size() - 1) {
                     break fits;
                  }
               } catch (WrappedException exception) {
                  throw rethrow(exception);
               }

               BaseWidget next = children.get(i + 1);
               // Example: with length 100, a child starting 30 in with width 40 and a next child
               // of width 25 gives 95, so the row continues; with a next width of 30 the sum is
               // 100, not below it, and the break stands.
               if (x - this.getOwner().getX() + child.getWidth() + next.getWidth() < this.length) {
                  lineBreak = false;
               }
            }

            if (child.getHeight() > rowHeight) {
               rowHeight = child.getHeight();
            }

            if (lineBreak) {
               double lineWidth = x - this.getOwner().getX();
               if (lineWidth > maxWidth) {
                  maxWidth = lineWidth;
               }

               // A break moves down by the tallest hinted child of the row and returns x to the
               // owner's left edge.
               y += rowHeight;
               x = this.getOwner().getX();
               rowHeight = 0.0;
            } else {
               x += child.getWidth();
            }
         }
      }

      for (BaseWidget child : this.getChildren()) {
         try {
            // Bounds are stored for hidden children too, before the visibility check, so every
            // child has an entry.
            this.getChildBounds().put(child, new Viewport(child.getX(), child.getY(), child.getWidth(), child.getHeight()));
            if (!child.isVisible()) {
               continue;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         double originX = this.getOwner().getX();
         double originY = this.getOwner().getY();
         // Edges are measured from the owner's origin, so the content size is the extent of the
         // children rather than an absolute coordinate.
         double right = child.getX() + child.getWidth() - originX;
         double bottom = child.getY() + child.getHeight() - originY;

         try {
            if (right > this.getContentWidth()) {
               this.setContentWidth(right);
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         try {
            if (bottom > this.getContentHeight()) {
               this.setContentHeight(bottom);
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         child.update();
      }

      try {
         // Saved here for the next layout's right-aligned children.
         this.lastOwnerWidth = this.getOwner().getWidth();
         if (this.isAutoResize()) {
            this.resizeToContent();
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }
   }

   public double getLength() {
      return this.length;
   }

   public LineLayout(BaseWidget owner) {
      super(owner);
      this.length = owner.getWidth();
   }

   public void setLength(double length) {
      this.length = length;
   }
}
