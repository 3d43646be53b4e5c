package app.core;

public class RegistryAccessProvider {
   public static RegistryAccess get() {
      return new RegistryAccess(SyntheticAccess.get().positions);
   }
}
