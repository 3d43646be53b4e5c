/*
 * Thin proxy over a color handle. Each method forwards to the context's colorState with this
 * handle, plus the handles of any wrapped arguments, and wraps a returned handle in Context2.
 */
package app.core;

public class ColorProvider extends ProxyBase {
   public Context2 getColor() {
      return new Context2(client.context().colorState.read(this.handle));
   }

   public void setColor(PlayerAttributesImpl attributes) {
      ColorOps.setColorHandle(client.context().colorState, this.handle, attributes.getHandle());
   }

   public void applyColor(AttributeHandle attribute, Context2 context, EmptyHolder holder) {
      // The holder is passed by its identifier, while the other arguments are passed by their
      // handles.
      client.context().colorState.apply(this.handle, attribute.getHandle(), context.getHandle(), holder.getIdentifier());
   }

   public ColorProvider(Object handle) {
      super(handle);
   }

   public float getRed() {
      return client.context().colorState.readRed(this.handle);
   }

   public float getGreen() {
      return client.context().colorState.readGreen(this.handle);
   }
}
