/*
 * Keeps a class-wide int array, made with five zeros at class initialisation and replaceable
 * through setBuffer.
 */
package app.core;

public class CacheNode extends TutorialNode {
   private static int[] buffer;

   static {
      if (getBuffer() == null) {
         setBuffer(new int[5]);
      }
   }

   public static int[] getBuffer() {
      return buffer;
   }

   public CacheNode(Context context) {
      super(context);
   }

   public static void setBuffer(int[] values) {
      buffer = values;
   }
}
