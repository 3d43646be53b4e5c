/*
 * Abstract panel base that gives every panel a size of 104.0, passed to the superclass constructor
 * and then set again, and the theme's panel color, while subclasses supply layoutContent.
 */
package app.core;

public abstract class BasePanel extends BaseItem {
   private static int sharedState = 0;
   static {
      if(getSharedState() != 0) {
         setSharedState(15);
      }
   }

   /**
    * Returns 41 only while the class-wide shared state is 0, otherwise 0.
    */
   public static int getSpecialCode() {
      if(getSharedState() == 0) {
         return 41;
      }
      return 0;
   }

   public BasePanel() {
      super(104.0);
      setSize(104.0);
      setBaseColor(Theme.PANEL_BASE);
   }

   public abstract void layoutContent();

   public static int getSharedState() {
      return sharedState;
   }

   public static void setSharedState(int sharedState) {
      BasePanel.sharedState = sharedState;
   }
}
