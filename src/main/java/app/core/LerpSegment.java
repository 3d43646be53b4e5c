/*
 * Moves a point linearly from start to end as the inherited transition progress runs from 0 to
 * 100. Both setters recompute the cached deltas, so interpolate can read them without recomputing.
 */
package app.core;

import java.awt.Point;

public class LerpSegment extends Transition {
   private Point start;
   private Point end;
   private int deltaX;
   private int deltaY;

   public LerpSegment(double duration, Point start, Point end) {
      super(duration);
      this.start = start;
      this.end = end;
      this.deltaX = end.x - start.x;
      this.deltaY = end.y - start.y;
   }

   public Point getStart() {
      return this.start;
   }

   public void setStart(Point start) {
      this.start = start;
      this.deltaX = this.end.x - start.x;
      this.deltaY = this.end.y - start.y;
   }

   public Point getEnd() {
      return this.end;
   }

   public void setEnd(Point end) {
      this.end = end;
      this.deltaX = end.x - this.start.x;
      this.deltaY = end.y - this.start.y;
   }

   public Point interpolate() {
      double progress = this.getProgress();
      // At either end the stored Point objects themselves are returned rather than new ones.
      if (progress == 0.0) {
         return this.start;
      } else if (progress == 100.0) {
         return this.end;
      } else {
         // Example: start (0,0), end (10,20) and progress 25 give (2,5); the int cast truncates
         // toward zero.
         int nx = this.start.x + (int)(this.deltaX * this.getProgress() / 100.0);
         int ny = this.start.y + (int)(this.deltaY * this.getProgress() / 100.0);
         return new Point(nx, ny);
      }
   }

   @Override
   public Object getValue() {
      return this.interpolate();
   }
}
