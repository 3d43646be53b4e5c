/*
 * Proxy whose getTransform looks up the entry for an action handle in transformState and wraps it
 * as a ParticleEffectHolder.
 */
package app.core;

public class TransformHolder extends ProxyBase {
   public ParticleEffectHolder getTransform(ActionArgs action) {
      return new ParticleEffectHolder(client.context().transformState.find(this.handle, action.getHandle()));
   }

   public TransformHolder(Object handle) {
      super(handle);
   }
}
