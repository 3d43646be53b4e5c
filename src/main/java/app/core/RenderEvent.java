/*
 * Base for render events that carry a pose stack and a tick value. Firing goes through Event and,
 * when the new renderer is active, also advances the render queue with the same ticks. The world
 * and entity renderer accessors build a fresh wrapper on each call.
 */
package app.core;

public abstract class RenderEvent extends Event {
   private static int[] scratch;
   private final float ticks;
   private final PoseStack matrixStack;

   private static WrappedException rethrow(WrappedException exception) {
      return exception;
   }

   RenderEvent(PoseStack stack, float ticks) {
      this.matrixStack = stack;
      this.ticks = ticks;
   }

   public float getTicks() {
      return this.ticks;
   }

   public boolean fire() {
      boolean fired = super.fire();
      if (!RenderHelper.usesNewRenderer()) {
         return fired;
      } else {
         // The queue update runs after super.fire and does not alter the result it returned.
         RenderQueue.getInstance().update(this.ticks);
         return fired;
      }
   }

   public static int[] getScratch() {
      return scratch;
   }

   public static void setScratch(int[] values) {
      scratch = values;
   }

   public PoseStack getMatrixStack() {
      return this.matrixStack;
   }

   public WorldView getWorld() {
      return new WorldView(SyntheticAccess.instance().worldAccess.getWorld());
   }

   public EntityRenderer getEntityRenderer() {
      return new EntityRenderer(SyntheticAccess.get().entityRenderer);
   }

   public FloatAttributeHolder getThePlayer() {
      return Game.getPlayer();
   }

   static {
      // Scratch is static and shared by all subclasses, so the initializer only installs a
      // three-element array when nothing has set one yet.
      if (getScratch() == null) {
         setScratch(new int[3]);
      }

   }
}
