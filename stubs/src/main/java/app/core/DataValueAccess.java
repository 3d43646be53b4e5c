/*
 * Each getter reads one field of the handle through HostObject and casts it to its return type,
 * each setter stores its value under a fixed field name, and getValueHandle returns the child
 * under "valueHandle"; the access argument is never read.
 */
package app.core;

/**
 * Stand-in for the older games' data-value accessor (version 13 and before). It reaches the same
 * fields of the game object as the newer AttributeAccess members that FloatAttributeHolder pairs it
 * with.
 */
public class DataValueAccess {
    public static double getDoubleValue(Object access, Object h) { return HostObject.num(h, "doubleAttr"); }
    public static double getDoubleAlt4(Object access, Object h) { return HostObject.num(h, "doubleAttrC"); }
    public static int getIntValue(Object access, Object h) { return (int) HostObject.num(h, "intAttrC"); }
    public static float getFloatValue2(Object access, Object h) { return (float) HostObject.num(h, "floatAttrAlt"); }
    public static double getDoubleValueAlt3(Object access, Object h) { return HostObject.num(h, "doubleAttrB"); }
    public static float getFloatValueAlt(Object access, Object h) { return (float) HostObject.num(h, "floatAttrI"); }
    public static double getDoubleValueAlt2(Object access, Object h) { return HostObject.num(h, "doubleValueAlt2"); }
    public static boolean isBooleanValueSet(Object access, Object h) { return HostObject.flag(h, "booleanValue"); }
    public static boolean isBooleanFlagSet(Object access, Object h) { return HostObject.flag(h, "booleanFlag"); }
    public static double getDoubleAlt(Object access, Object h) { return HostObject.num(h, "doubleAlt"); }
    public static double getDoubleValueAlt(Object access, Object h) { return HostObject.num(h, "doubleAttrB"); }
    public static float getFloatValue(Object access, Object h) { return (float) HostObject.num(h, "floatAttrG"); }
    public static void setDoubleValue(Object access, Object h, Object v) { HostObject.set(h, "doubleAttrAlt", v); }
    public static void setIntValue(Object access, Object h, Object v) { HostObject.set(h, "intAttr", v); }
    public static void setName(Object access, Object h, Object v) { HostObject.set(h, "name", v); }
    public static void setDoubleValueAlt(Object access, Object h, Object v) { HostObject.set(h, "doubleAttrB", v); }
    public static void setDoubleAlt5(Object access, Object h, Object v) { HostObject.set(h, "doubleAttr", v); }
    public static void setFloatValue(Object access, Object h, Object v) { HostObject.set(h, "floatAttrG", v); }
    public static void setFloatValue2(Object access, Object h, Object v) { HostObject.set(h, "floatAttrJ", v); }
    public static void setDoubleAlt2(Object access, Object h, Object v) { HostObject.set(h, "doubleValueAlt2", v); }
    public static void setBooleanValue(Object access, Object h, Object v) { HostObject.set(h, "booleanValue", v); }
    public static void setBooleanFlag(Object access, Object h, Object v) { HostObject.set(h, "booleanFlag", v); }
    public static void setBooleanAlt(Object access, Object h, Object v) { HostObject.set(h, "booleanAlt", v); }
    public static void setDoubleAlt(Object access, Object h, Object v) { HostObject.set(h, "doubleAlt", v); }
    public static Object getValueHandle(Object access, Object h) { return HostObject.child(h, "valueHandle"); }
}
