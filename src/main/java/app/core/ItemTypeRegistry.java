/*
 * Proxy for one item type. values wraps each entry of the context's item registry, in registry
 * order, in new wrappers on every call.
 */
package app.core;

public class ItemTypeRegistry extends ProxyBase {
   public ItemTypeRegistry(Object handle) {
      super(handle);
   }

   public static ItemTypeRegistry[] values() {
      Object[] handles = client.context().itemRegistry.toArray();
      ItemTypeRegistry[] types = new ItemTypeRegistry[handles.length];

      for(int i = 0; i < handles.length; ++i) {
         types[i] = new ItemTypeRegistry(handles[i]);
      }

      return types;
   }
}
