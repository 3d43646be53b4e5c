/*
 * Holds the integer edges of a rectangle, fixed at construction, plus mutable float offsets on x,
 * y and z and an alpha.
 */
package app.core;

public class Box {

   public final int top;
   public final int left;
   public final int bottom;
   public final int right;
   public float offsetX;
   public float offsetY;
   public float offsetZ;
   public float alpha;

   /**
    * Parameters come in left, top, right, bottom order, which differs from the order the fields
    * are declared in.
    */
   public Box(int left, int top, int right, int bottom, float offsetX, float offsetY, float offsetZ, float alpha) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.offsetZ = offsetZ;
      this.alpha = alpha;
   }
}
