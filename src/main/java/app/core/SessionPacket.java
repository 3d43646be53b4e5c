/*
 * Pairs a group member with a session state built from a profile. A static ready flag is set at
 * class load, and canInitialize returns the flag's negation.
 */
package app.core;

public class SessionPacket extends TutorialNode {

  private final GroupMember info;
      private final SessionState state;

   public GroupMember getInfo() {
       return this.info;
   }

   public SessionState getState() {
      return this.state;
   }

   private static boolean ready;

   static {
       // At class load the flag is still false, so canInitialize is true and the flag becomes
       // true.
       if (canInitialize()) setReady(true);
   }

   public SessionPacket(Context context, GroupMember info, Profile p) {
      super(context);
      this.info = info;
      this.state = SessionState.of(p);
   }

   public static boolean isReady() {
       return SessionPacket.ready;
   }

   public static void setReady(boolean ready) {
       SessionPacket.ready = ready;
   }

   public static boolean canInitialize() {
       boolean wasReady = isReady();
       return !wasReady;
   }
}
