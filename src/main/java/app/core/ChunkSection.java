package app.core;

public class ChunkSection extends ProxyBase {
   public ChunkSection(Object handle) {
      super(handle);
   }
}
