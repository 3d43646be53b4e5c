package app.core;

/**
 * Step node that keeps the layout model it was given, for reading later.
 */
public class StepNode extends TutorialNode {
   private final UserModel layout;

   public UserModel getLayout() {
      return this.layout;
   }

   public StepNode(Context context, UserModel layout) {
      super(context);
      this.layout = layout;
   }
}
