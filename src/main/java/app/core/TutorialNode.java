/*
 * Base for tutorial nodes. Each node keeps the Context it was built with, and attach adds the node
 * to the shared NodeRegistry. A class-wide int array, holding three zeros at first, sits behind
 * static accessors.
 */
package app.core;

public abstract class TutorialNode {
   private static int[] cachedArray;
   private final Context host;

   static {
      if (getCachedArray() == null) {
         setCachedArray(new int[3]);
      }
   }

   public void attach() {
      NodeRegistry.INSTANCE.add(this);
   }

   public TutorialNode(Context host) {
      this.host = host;
   }

   public static int[] getCachedArray() {
      return cachedArray;
   }

   public Context getHost() {
      return host;
   }

   public static void setCachedArray(int[] values) {
      cachedArray = values;
   }
}
