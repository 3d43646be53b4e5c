/*
 * Proxy over a value handle in floatArrayState. The getters return the float array, the raw value
 * object, and the value's kind wrapped as ActionArgs. Each setter forwards one int or float to its
 * own FloatArrayOps setter, so for example setScale and setWeight write through different calls.
 * ParticleEffectHolder.getFloatArray produces these holders.
 */
package app.core;

public class FloatArrayHolder extends ProxyBase {
   public FloatArrayHolder(Object handle) {
      super(handle);
   }

   public float[] getFloats() {
      return FloatArrayOps.getFloats(client.context().floatArrayState, this.handle);
   }

   public ActionArgs getDataType() {
      // The kind comes back as a handle and is wrapped so it can be compared with or passed as an
      // action.
      return new ActionArgs(FloatArrayOps.getKind(client.context().floatArrayState, this.handle));
   }

   public Object getValueObject() {
      return FloatArrayOps.getValueObj(client.context().floatArrayState, this.handle);
   }

   public void setIndexValue(int value) {
      FloatArrayOps.setIntValue(client.context().floatArrayState, this.handle, value);
   }

   public void setScale(float value) {
      FloatArrayOps.setScaleValue(client.context().floatArrayState, this.handle, value);
   }

   public void setOffsetValue(float value) {
      FloatArrayOps.setFloatValueA(client.context().floatArrayState, this.handle, value);
   }

   public void setWeight(float value) {
      FloatArrayOps.setFloatValueB(client.context().floatArrayState, this.handle, value);
   }

   public void setCountValue(int value) {
      FloatArrayOps.setIntValueB(client.context().floatArrayState, this.handle, value);
   }

   public void setLevelValue(float value) {
      FloatArrayOps.setFloatValueC(client.context().floatArrayState, this.handle, value);
   }
}
