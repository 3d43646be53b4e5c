/*
 * Reads and writes the values stored for a handle in the renderer's store. setValue and
 * getSnapshot exchange whole Payload objects. The other getters and setters go through ValueUtil:
 * scale, offset and limit have their own readers, and the rest are addressed by a field-name
 * string.
 */
package app.core;

public class ValueProxy extends Handle {
   public ValueProxy(Object handle) {
      super(handle);
   }

   public void setValue(Payload payload) {
      SyntheticAccess.getRenderer().store.setValue(this.handle, payload.raw());
   }

   public Payload getSnapshot() {
      return new Payload(SyntheticAccess.getRenderer().store.getSnapshot(this.handle));
   }

   /**
    * Scale, offset and limit come back as doubles from their own ValueUtil readers. The float
    * getters below share readFloat and differ only in their key.
    */
   public double getScale() {
      return ValueUtil.readScale(SyntheticAccess.getRenderer().store, this.handle);
   }

   public double getOffset() {
      return ValueUtil.readOffset(SyntheticAccess.getRenderer().store, this.handle);
   }

   public double getLimit() {
      return ValueUtil.readLimit(SyntheticAccess.getRenderer().store, this.handle);
   }

   public float getNormal() {
      return ValueUtil.readFloat(SyntheticAccess.getRenderer().store, this.handle, "normal");
   }

   public float getBonus() {
      return ValueUtil.readFloat(SyntheticAccess.getRenderer().store, this.handle, "bonus");
   }

   public float getFraction() {
      return ValueUtil.readFloat(SyntheticAccess.getRenderer().store, this.handle, "fraction");
   }

   /**
    * All three setters use ValueUtil.write with a key. Note that setScale writes the "scale" key,
    * while getScale reads through readScale, not a keyed read.
    */
   public void setScale(float scale) {
      ValueUtil.write(SyntheticAccess.getRenderer().store, this.handle, "scale", scale);
   }

   public void setLevel(float level) {
      ValueUtil.write(SyntheticAccess.getRenderer().store, this.handle, "level", level);
   }

   public void setFactor(float factor) {
      ValueUtil.write(SyntheticAccess.getRenderer().store, this.handle, "factor", factor);
   }
}
