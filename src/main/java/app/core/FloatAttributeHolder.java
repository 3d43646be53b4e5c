/*
 * Exposes attributes, movement state, camera position and effects of a raw game object, mostly
 * through the attribute accessor from SyntheticAccess.instance(). Many members split on
 * GameVersion.current(): on version 13 and older they build a DataValueAccessor on the same handle
 * and call its matching method, while later versions call AttributeAccess. Each split call catches
 * WrappedException and throws it again through rethrow. From version 23, getMax and setLimit take
 * over from the parent, and the class initializer sets the shared static keys array to a
 * one-element array.
 */
package app.core;

public class FloatAttributeHolder extends PlayerAttributesImpl {

   /** The width of the entity's box. */
   public float getWidth(AttributeHandle h) {
      // Example: a box from minX 0.2 to maxX 0.8 gives a width of 0.6; the double difference is
      // narrowed to float.
      AxisBox box = h.getBox();
      return (float) (box.getMaxX() - box.getMinX());
   }

   /** An entity overflows when it stands taller than this one. */
   public boolean isOverflowing(AttributeHandle h) {
      return h.getHeight() > getHeight();
   }

   // The camera as BlockCollector reads it: the view's x (getViewX) and z (getViewZ), and
   // refresh(), which brings the view up to the entity it follows.
   public double getViewX() { return SyntheticAccess.get().cameras.viewX(this.handle); }
   public double getViewZ() { return SyntheticAccess.get().cameras.viewZ(this.handle); }
   public void refresh() { SyntheticAccess.get().cameras.refresh(this.handle); }

   // Movement of the player as the modules read and change it.
   public boolean isMoving() {
      // Calls the overridden getMax below, so from version 23 the first value comes from the
      // attribute accessor. getMax 0 with getValue 0.5 counts as moving; both must be exactly 0.0F
      // for a false result.
      return getMax() != 0.0F || getValue() != 0.0F;
   }

   public boolean isSpectator() {
      return MovementAccess.spectator(this.handle);
   }

   public boolean isSwimming() {
      return MovementAccess.swimming(this.handle);
   }

   public boolean hasEffect(int id) {
      // The effect counts as present when the lookup for the id returns a non-null object.
      return MovementAccess.effect(this.handle, id) != null;
   }

   public EffectInstance getEffect(int id) {
      // The raw result is wrapped without a null check, so an absent effect still produces an
      // EffectInstance; hasEffect is what tells the two cases apart.
      return new EffectInstance(MovementAccess.effect(this.handle, id));
   }

   public float getFloatAttr() {
      return AttributeAccess.getFloatAttr(SyntheticAccess.instance().attributeAccess, this.handle);
   }

   public double getDoubleAttr() {
      // On version 13 and older this reads DataValueAccessor.getDoubleValue, the same value
      // setDoubleAttrAlt writes on those versions.
      try{return GameVersion.current() <= 13 ? (new DataValueAccessor(this.getHandle())).getDoubleValue() : AttributeAccess.getDoubleAttr(SyntheticAccess.instance().attributeAccess, this.handle);} catch(WrappedException ex) {
         throw rethrow(ex);
      }
   }

   public void setIntAttr(int value) {
      // On version 13 and older the value goes to DataValueAccessor.setIntValue, which getIntAttrC
      // reads back on those versions.
      try{if (GameVersion.current() <= 13) {
         (new DataValueAccessor(this.getHandle())).setIntValue(value);
      } else {
         AttributeAccess.setIntAttr(SyntheticAccess.instance().attributeAccess, this.handle, value);
      }} catch(WrappedException ex) {
         throw rethrow(ex);
      }}

   public MovementInput getAttributeHandle() {
      return new MovementInput(SyntheticAccess.instance().attributeAccess.getAttributeHandle(this.handle));
   }

   public double getDoubleAttrC() {
      // Old versions map this to DataValueAccessor.getDoubleAlt4.
      try{return GameVersion.current() <= 13 ? (new DataValueAccessor(this.getHandle())).getDoubleAlt4() : AttributeAccess.getDoubleAttrC(SyntheticAccess.instance().attributeAccess, this.handle);} catch(WrappedException ex) {
         throw rethrow(ex);
      }
   }

   public float getFloatAttrH() {
      return AttributeAccess.getFloatAttrH(SyntheticAccess.instance().attributeAccess, this.handle);
   }

   public void setDoubleAttrAlt(double value) {
      try{if (GameVersion.current() <= 13) {
         (new DataValueAccessor(this.getHandle())).setDoubleValue(value);
      } else {
         AttributeAccess.setDoubleAttrAlt(SyntheticAccess.instance().attributeAccess, this.handle, value);
      }} catch(WrappedException ex) {
         throw rethrow(ex);
      }}

   public float getFloatAttrC() {
      return AttributeAccess.getFloatAttrC(SyntheticAccess.instance().attributeAccess, this.handle);
   }

   public void setName(String name) {
      // On old versions this ends in DataValueAccessor's own setName override, which calls
      // DataValueAccess directly.
      try{if (GameVersion.current() <= 13) {
         (new DataValueAccessor(this.getHandle())).setName(name);
      } else {
         AttributeAccess.setName(SyntheticAccess.instance().attributeAccess, this.handle, name);
      }} catch(WrappedException ex) {
         throw rethrow(ex);
      }}

     public ValueMap getValueHandle() {
         // Passes this.handle rather than getHandle() to the DataValueAccessor, whose override
         // returns the ValueMap on old versions.
         try{return GameVersion.current() <= 13 ? (new DataValueAccessor(this.handle)).getValueHandle() : new ValueMap(AttributeAccess.getValueHandle(SyntheticAccess.instance().attributeAccess, this.handle));} catch(WrappedException ex) {
             throw rethrow(ex);
         }
     }

   public int getIntAttrC() {
      try{return GameVersion.current() <= 13 ? (new DataValueAccessor(this.getHandle())).getIntValue() : AttributeAccess.getIntAttrC(SyntheticAccess.instance().attributeAccess, this.handle);} catch(WrappedException ex) {
         throw rethrow(ex);
      }
   }

   public void setDoubleAttrB(double value) {
      // Old versions write through DataValueAccessor.setDoubleValueAlt.
      try{if (GameVersion.current() <= 13) {
         (new DataValueAccessor(this.getHandle())).setDoubleValueAlt(value);
      } else {
         AttributeAccess.setDoubleAttrB(SyntheticAccess.instance().attributeAccess, this.handle, value);
      }} catch(WrappedException ex) {
         throw rethrow(ex);
      }}

   public float getFloatAttrD() {
      return AttributeAccess.getFloatAttrD(SyntheticAccess.instance().attributeAccess, this.handle);
   }

   /**
    * Returns the shared array itself, not a copy, so changes to its elements are seen by every
    * caller.
    */
   public static String[] getKeys() {
      return keys;
   }

   public FloatAttributeHolder(Object handle) {
      super(handle);
   }

   /**
    * Returns the exception it is given, so throw rethrow(ex) throws the caught exception again
    * unchanged.
    */
   private static WrappedException rethrow(WrappedException ex) {
      return ex;
   }

   public void setDoubleAttr(double value) {
      // Old versions write through DataValueAccessor.setDoubleAlt5.
      try{if (GameVersion.current() <= 13) {
         (new DataValueAccessor(this.getHandle())).setDoubleAlt5(value);
      } else {
         AttributeAccess.setDoubleAttr(SyntheticAccess.instance().attributeAccess, this.handle, value);
      }} catch(WrappedException ex) {
         throw rethrow(ex);
      }}

   public float getFloatAttrAlt() {
      // Old versions read DataValueAccessor.getFloatValue2, the value setFloatAttrJ writes on
      // those versions.
      try{return GameVersion.current() <= 13 ? (new DataValueAccessor(this.getHandle())).getFloatValue2() : AttributeAccess.getFloatAttrAlt(SyntheticAccess.instance().attributeAccess, this.handle);} catch(WrappedException ex) {
         throw rethrow(ex);
      }
   }

   /**
    * Replaces the array for all instances. Passing null makes getKeys return null, because the
    * initializer runs only once.
    */
   public static void setKeys(String[] newKeys) {
      keys = newKeys;
   }

   public float getFloatAttrF() {
      return AttributeAccess.getFloatAttrF(SyntheticAccess.instance().attributeAccess, this.handle);
   }

   public void setFloatAttrG(float value) {
      // Old versions write through DataValueAccessor.setFloatValue.
      try{if (GameVersion.current() <= 13) {
         (new DataValueAccessor(this.getHandle())).setFloatValue(value);
      } else {
         AttributeAccess.setFloatAttrG(SyntheticAccess.instance().attributeAccess, this.handle, value);
      }} catch(WrappedException ex) {
         throw rethrow(ex);
      }}

   public int getIntAttrB() {
      // From version 50 this returns 0 without asking the accessor. All earlier versions, old ones
      // included, use the accessor's own getIntAttrB.
      try{return GameVersion.current() >= 50 ? 0 : SyntheticAccess.instance().attributeAccess.getIntAttrB(this.handle);} catch(WrappedException ex) {
         throw rethrow(ex);
      }
   }

   public float getFloatAttrB() {
      return AttributeAccess.getFloatAttrB(SyntheticAccess.instance().attributeAccess, this.handle);
   }

   public int getIntAttr() {
      return SyntheticAccess.instance().attributeAccess.getIntAttr(this.handle);
   }

     public void setFloatAttrE(float value) {
         AttributeAccess.setFloatAttrE(SyntheticAccess.instance().attributeAccess, this.handle, value);
     }

     public double getDoubleAttrB() {
         // Old versions read DataValueAccessor.getDoubleValueAlt3.
         try{return GameVersion.current() <= 13 ? (new DataValueAccessor(this.getHandle())).getDoubleValueAlt3() : AttributeAccess.getDoubleAttrB(SyntheticAccess.instance().attributeAccess, this.handle);} catch(WrappedException ex) {
             throw rethrow(ex);
         }
     }

     /**
      * Old versions write through DataValueAccessor.setFloatValue2.
      */
     public void setFloatAttrJ(float value) {try{if (GameVersion.current() <= 13) {
         (new DataValueAccessor(this.getHandle())).setFloatValue2(value);
     } else {
         AttributeAccess.setFloatAttrJ(SyntheticAccess.instance().attributeAccess, this.handle, value);
     }} catch(WrappedException ex) {
         throw rethrow(ex);
     }}

   @Override
   public float getMax() {
      // From version 23 the maximum comes from the attribute accessor; below that, the
      // PlayerAttributesImpl implementation answers.
      try{return GameVersion.current() >= 23 ? SyntheticAccess.instance().attributeAccess.getMax(this.handle) : super.getMax();} catch(WrappedException ex) {
         throw rethrow(ex);
      }
   }

   @Override
   public void setLimit(float limit) {
      // Mirrors getMax: from version 23 the limit goes to the attribute accessor, otherwise to the
      // parent.
      if (GameVersion.current() >= 23) {
         SyntheticAccess.instance().attributeAccess.setLimit(this.handle, limit);
      } else {
         super.setLimit(limit);
      }

   }

   public float getFloatAttrI() {
      // Old versions read DataValueAccessor.getFloatValueAlt.
      try{return GameVersion.current() <= 13 ? (new DataValueAccessor(this.getHandle())).getFloatValueAlt() : AttributeAccess.getFloatAttrI(SyntheticAccess.instance().attributeAccess, this.handle);} catch(WrappedException ex) {
         throw rethrow(ex);
      }
   }

   private static String[] keys;

   static {
      // keys has no initializer, so it is still null when this runs at class load, and it becomes
      // a one-element array whose entry is null.
      if (getKeys() == null) {
         setKeys(new String[1]);
      }
   }
}
