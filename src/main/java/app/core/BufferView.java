/*
 * asString() gets the text by passing the wrapped handle and the shared registry to
 * RegistryTable.text.
 */
package app.core;

/**
 * Wraps a game text object.
 */
public class BufferView extends ProxyBase {
   public BufferView(Object handle) {
      super(handle);
   }

   public String asString() {
      return RegistryTable.text(SyntheticAccess.getInstance().registry, this.handle);
   }
}
