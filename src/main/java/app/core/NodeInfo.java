package app.core;

/**
 * The side of a hit result; absent when nothing was hit.
 */
public class NodeInfo extends ProxyBase {
   public NodeInfo(Object handle) {
      super(handle);
   }

   public static NodeInfo fromDepth(int depth) {
      return new NodeInfo(Bridge.get().nodes.sideOf(depth));
   }

   public int getDepth() {
      return Bridge.get().nodes.sideIndex(this.handle);
   }
}
