/*
 * Grants access when no items are set; otherwise the request's handler must be listed and its
 * context must match at least one item.
 */
package app.core;

public class ItemAccessRule extends BaseDescriptor {

   ItemAccessRule(DescriptorBuilder<?> builder) {
      super(builder);
   }

   @Override
   public boolean canAccess(AccessRequest request) {
      Handler handler = request.getHandler();
      Context2 context = request.getContext();
      // With no context, state stays null and the match check below is skipped.
      ContextState state = context != null ? context.getState() : null;
      if(this.getItems().isEmpty()) {
         return true;
      }

      if(handler != null && !this.getItems().contains(handler)) {
         return false;
      }

      if(context != null && this.getItems().stream().noneMatch(item -> item.matches(context, state))) {
         return false;
      }

      return true;
   }
}
