package app.core;

/**
 * Step node that keeps the user model it was given, for reading later.
 */
public class StepNode extends TutorialNode {
   private final UserModel user;

   public UserModel getUser() {
      return this.user;
   }

   public StepNode(Context context, UserModel user) {
      super(context);
      this.user = user;
   }
}
