/*
 * Reads and writes typed values of a raw game object by passing its handle, on every call, to the
 * data value accessor from SyntheticAccess.instance(). The wrapper itself caches nothing. On
 * version 13 and older, FloatAttributeHolder builds one of these on the same handle and calls the
 * matching method here in place of the attribute accessor.
 */
package app.core;

public class DataValueAccessor extends FloatAttributeHolder {

   public DataValueAccessor(Object handle) {
      super(handle);
   }

   /**
    * On version 13 and older, FloatAttributeHolder.getDoubleAttr reads through here, and
    * setDoubleAttrAlt writes through setDoubleValue.
    */
   public double getDoubleValue() {
      return DataValueAccess.getDoubleValue(SyntheticAccess.instance().dataValueAccess, this.handle);
   }

   public void setDoubleValue(double value) {
      DataValueAccess.setDoubleValue(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   public void setDoubleAlt2(double value) {
      DataValueAccess.setDoubleAlt2(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   /**
    * Builds a new ValueMap around the raw result on every call, so two calls return two distinct
    * wrapper objects.
    */
   @Override
   public ValueMap getValueHandle() {
      return new ValueMap(DataValueAccess.getValueHandle(SyntheticAccess.instance().dataValueAccess, this.handle));
   }

   public boolean isBooleanValueSet() {
      return DataValueAccess.isBooleanValueSet(SyntheticAccess.instance().dataValueAccess, this.handle);
   }

   public void setBooleanValue(boolean value) {
      DataValueAccess.setBooleanValue(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   public double getDoubleValueAlt2() {
      return DataValueAccess.getDoubleValueAlt2(SyntheticAccess.instance().dataValueAccess, this.handle);
   }

   public float getFloatValueAlt() {
      return DataValueAccess.getFloatValueAlt(SyntheticAccess.instance().dataValueAccess, this.handle);
   }

   public void setFloatValue(float value) {
      DataValueAccess.setFloatValue(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   /**
    * On version 13 and older, FloatAttributeHolder.getIntAttrC reads this value, and setIntAttr
    * writes it through setIntValue.
    */
   public int getIntValue() {
      return DataValueAccess.getIntValue(SyntheticAccess.instance().dataValueAccess, this.handle);
   }

   public void setBooleanAlt(boolean value) {
      DataValueAccess.setBooleanAlt(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   public void setDoubleAlt5(double value) {
      DataValueAccess.setDoubleAlt5(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   public double getDoubleValueAlt3() {
      return DataValueAccess.getDoubleValueAlt3(SyntheticAccess.instance().dataValueAccess, this.handle);
   }

   public double getDoubleAlt4() {
      return DataValueAccess.getDoubleAlt4(SyntheticAccess.instance().dataValueAccess, this.handle);
   }

   public void setBooleanFlag(boolean value) {
      DataValueAccess.setBooleanFlag(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   public void setIntValue(int value) {
      DataValueAccess.setIntValue(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   public boolean isBooleanFlagSet() {
      return DataValueAccess.isBooleanFlagSet(SyntheticAccess.instance().dataValueAccess, this.handle);
   }

   public void setFloatValue2(float value) {
      DataValueAccess.setFloatValue2(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   public void setDoubleValueAlt(double value) {
      DataValueAccess.setDoubleValueAlt(SyntheticAccess.instance().dataValueAccess, this.handle, value);
   }

   /**
    * Read by FloatAttributeHolder.getFloatAttrAlt on old versions; setFloatAttrJ writes it there
    * through setFloatValue2.
    */
   public float getFloatValue2() {
      return DataValueAccess.getFloatValue2(SyntheticAccess.instance().dataValueAccess, this.handle);
   }

   /**
    * Overridden so that FloatAttributeHolder.setName, which builds this class on version 13 and
    * older, ends in DataValueAccess. Without the override, the call would go back into the
    * parent's version check and build another accessor.
    */
   @Override
   public void setName(String name) {
      DataValueAccess.setName(SyntheticAccess.instance().dataValueAccess, this.handle, name);
   }
}
