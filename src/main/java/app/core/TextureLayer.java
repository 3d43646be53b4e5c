/*
 * Plain handle proxy with no behavior of its own. SpawnHandler passes its identifier on.
 */
package app.core;

public class TextureLayer extends ProxyBase {
   public TextureLayer(Object handle) {
      super(handle);
   }
}
