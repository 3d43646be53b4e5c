/*
 * Wraps an emitter handle through HandleProxy and adds no behavior of its own.
 */
package app.core;

public class ParticleEmitter extends HandleProxy {
   public ParticleEmitter(Object handle) {
      super(handle);
   }
}
