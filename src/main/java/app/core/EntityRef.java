package app.core;

/** An element of a world handle's array: an entity of a world, or a section of a chunk. */
public class EntityRef extends ChunkData {
   public EntityRef(Object handle) {
      super(handle);
   }
}
