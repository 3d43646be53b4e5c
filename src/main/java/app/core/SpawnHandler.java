/*
 * The static handleSpawn passes a texture layer's identifier to the context's spawnState.
 * Instances only wrap a handle.
 */
package app.core;

public class SpawnHandler extends ProxyBase {
   public SpawnHandler(Object handle) {
      super(handle);
   }

   public static void handleSpawn(TextureLayer layer) {
      SpawnOps.spawn(client.context().spawnState, layer.getIdentifier());
   }
}
