package app.core;

/**
 * The game registry's entries, wrapped once; an entry's position is its index.
 */
public class EntryRegistry {
   public static RegistryEntry[] entries = load();

   public static RegistryEntry[] valuesArray() {
      return entries;
   }

   private static RegistryEntry[] load() {
      Object[] raws = RegistryTable.arrayRaw(SyntheticAccess.getInstance().registry);
      RegistryEntry[] wrapped = new RegistryEntry[raws.length];
      for (int i = 0; i < raws.length; ++i) {
         wrapped[i] = raws[i] == null ? null : new RegistryEntry(raws[i]);
      }
      return wrapped;
   }
}
