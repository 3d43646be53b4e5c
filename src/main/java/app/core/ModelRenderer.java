/*
 * Proxy whose flush renders its model handle through the context's modelState.
 */
package app.core;

public class ModelRenderer extends ProxyBase {
   public ModelRenderer(Object handle) {
      super(handle);
   }

   public void flush() {
      client.context().modelState.render(this.handle);
   }
}
