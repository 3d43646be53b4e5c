/*
 * Extends ItemProxy with a stream of the items behind this handle. Each item is wrapped in an
 * ItemView only as the stream is consumed.
 */
package app.core;

import java.util.stream.Stream;

public class StreamProxy extends ItemProxy {
   public StreamProxy(Object handle) {
      super(handle);
   }

   public Stream<ItemView> streamItems() {
      return SyntheticAccess.getRenderer().streamApi.items(this.raw()).map(ItemView::new);
   }
}
