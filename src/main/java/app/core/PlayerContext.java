/*
 * Ties a player profile to a context. The listener tracker is one static instance shared by every
 * PlayerContext, and getListeners and getEventListeners return that same object.
 */
package app.core;

public class PlayerContext implements ListenerHolder
{
   public Profile getProfile()
   {
      return profile;
   }

   public PlayerContext(Profile profile)
   {
      this.profile = profile;
   }

   private final Profile profile;

   @Override
   public UsageTracker getListeners()
   {
      return listeners;
   }

   public static UsageTracker getEventListeners()
   {
      return listeners;
   }

   private static final UsageTracker listeners = new UsageTracker();
}
