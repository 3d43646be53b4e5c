package app.core;

import java.util.HashMap;

/**
 * Layered Registry — a HashMap that delegates to an optional
 * parent map when a key is not found locally.
 * 
 * Usage:
 *   LayeredRegistry parent = new LayeredRegistry();
 *   LayeredRegistry child  = new LayeredRegistry(parent);
 *   child.lookup("key"); // checks child first, then parent
 */
public final class LayeredRegistry extends HashMap<String, RegistryEntry> {
   /**
    * Set only by the constructor, so the chain cannot form a cycle and lookup always ends.
    */
   private LayeredRegistry parent;
   private static final long serialVersionUID = 1L;

   // =========================================================================
   // Constructors
   // =========================================================================

   public LayeredRegistry() {
      // The cast selects the parent constructor. A null parent makes a root layer.
      this((LayeredRegistry)null);
   }

   // =========================================================================
   // Layered lookup
   // =========================================================================

   /**
    * Retrieve value for key. Checks local map first, then parent.
    * This implements a "shadow chain" where child values override parent.
    * 
    * @param name  the key to look up
    * @return the value from either this map or the parent chain, or null
    */
   public RegistryEntry lookup(String name) {
      // Check local layer first
      RegistryEntry value = this.get(name);
      // HashMap.get returns null both for a missing key and for a stored null. Either way, lookup
      // falls through to the parent.
      if (value != null) {
         return value;
      }
      // Delegate to parent if local lookup fails
      if (this.parent != null) {
         return this.parent.lookup(name);
      }
      // No parent and no local hit, so this is null.
      return value;
   }

   /**
    * Register a value in this map.
    */
   public void register(String name, RegistryEntry value) {
      // Writes only to this layer. It shadows any parent value and leaves the parent unchanged.
      this.put(name, value);
   }

   private static CheckedError unwrap(CheckedError error) {
      return error;
   }

   public LayeredRegistry(LayeredRegistry parent) {
      this.parent = parent;
   }
}
