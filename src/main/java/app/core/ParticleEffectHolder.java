package app.core;

/**
 * Proxy over a particle-effect handle. getAction reads the effect's action, getFloatArray fetches
 * the value stored for a given action, and getDefault returns the state's default action. Every
 * result is wrapped fresh on each call.
 */
public class ParticleEffectHolder extends ProxyBase {
   public ActionArgs getAction() {
      return new ActionArgs(ParticleOps.getParticleHandle(client.context().particleState, this.handle));
   }

   public FloatArrayHolder getFloatArray(ActionArgs action) {
      return new FloatArrayHolder(ParticleOps.getParticleValue(client.context().particleState, this.handle, action.getHandle()));
   }

   public ParticleEffectHolder(Object handle) {
      super(handle);
   }

   public static ActionArgs getDefault() {
      return new ActionArgs(ParticleOps.getDefaultHandle(client.context().particleState));
   }
}
