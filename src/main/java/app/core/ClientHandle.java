package app.core;

/**
 * Wraps the client object; create() is the only place here that obtains it.
 */
public class ClientHandle extends ProxyBase {

   public ClientHandle(Object handle) {
      super(handle);
   }

   /** The creature kind of most entities (neither undead nor arthropod). */
   public static Object getDefaultAttribute() {
      return SyntheticAccess.get().entities.defaultAttribute;
   }

   public static ClientHandle create() {
      // From MC_1_21_0 onward this returns null, so callers must check for null before use.
      return GameVersionEnum.MC_1_21_0.isAtLeast() ? null : new ClientHandle(ClientAccess.getClient(SyntheticAccess.instance().clientAccess));
   }
}
