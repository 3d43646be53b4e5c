/*
 * Each accessor maps to one fixed key of the handle through HostObject: handle getters use child,
 * getStateObject uses get, boolean reads use flag, number reads narrow num to float or int, and
 * setters and box methods use set. No member reads its access argument. setStateBoolean,
 * setStateInt, setStateIndex and setStateObject write the keys that getStateBool, getStateInt,
 * getStateIndex and getStateObject read.
 */
package app.core;

/**
 * Stand-in for the game's option reads and writes: handle = an option holder (HostObject); each
 * member reads or writes the value of one name. Boxed values (version 50 on) are HostObjects holding
 * "value".
 */
public class StateQuery {
    public static Object getStateHandle(Object access, Object h) { return HostObject.child(h, "handle"); }
    public static Object getStateHandleB(Object access, Object h) { return HostObject.child(h, "handleB"); }
    public static Object getStateHandleC(Object access, Object h) { return HostObject.child(h, "handleC"); }
    public static Object getStateHandleD(Object access, Object h) { return HostObject.child(h, "handleD"); }
    public static Object getStateHandleE(Object access, Object h) { return HostObject.child(h, "handleE"); }
    public static Object getStateHandleF(Object access, Object h) { return HostObject.child(h, "handleF"); }
    public static Object getStateHandleG(Object access, Object h) { return HostObject.child(h, "handleG"); }
    public static Object getStateHandleH(Object access, Object h) { return HostObject.child(h, "handleH"); }
    public static Object getStateHandleI(Object access, Object h) { return HostObject.child(h, "handleI"); }
    public static Object getTargetHandle(Object access, Object h) { return HostObject.child(h, "targetHandle"); }
    public static Object getTargetHandleB(Object access, Object h) { return HostObject.child(h, "targetHandleB"); }
    public static Object getDefaultStateHandle(Object access, Object h) { return HostObject.child(h, "defaultStateHandle"); }
    public static Object getScaleBox(Object access, Object h) { return HostObject.child(h, "scaleBox"); }
    public static Object getStateDoubleAlt(Object access, Object h) { return HostObject.child(h, "doubleAlt"); }
    public static Object getStateDoubleB(Object access, Object h) { return HostObject.child(h, "doubleB"); }
    public static Object getIntHandle(Object access, Object h) { return HostObject.child(h, "intHandle"); }
    public static Object getStateBoolBoxed(Object access, Object h) { return HostObject.child(h, "boolBoxed"); }
    public static Object getStateIntBoxed(Object access, Object h) { return HostObject.child(h, "intBoxed"); }
    public static Object getStateObject(Object access, Object h) { return HostObject.get(h, "object"); }
    public static boolean isStateSet(Object access, Object h) { return HostObject.flag(h, "set"); }
    public static boolean isStateEnabled(Object access, Object h) { return HostObject.flag(h, "enabled"); }
    public static boolean isStateEnabled2(Object access, Object h) { return HostObject.flag(h, "enabled2"); }
    public static boolean isStateActive(Object access, Object h) { return HostObject.flag(h, "active"); }
    public static boolean getStateBool(Object access, Object h) { return HostObject.flag(h, "bool"); }
    public static float getScale(Object access, Object h) { return (float) HostObject.num(h, "scale"); }
    public static float getStateFloatValue(Object access, Object h) { return (float) HostObject.num(h, "floatValue"); }
    public static float getStateFloatC(Object access, Object h) { return (float) HostObject.num(h, "floatC"); }
    public static float getStateFloatD(Object access, Object h) { return (float) HostObject.num(h, "floatD"); }
    public static int getIntValue(Object access, Object h) { return (int) HostObject.num(h, "intValue"); }
    public static int getStateInt(Object access, Object h) { return (int) HostObject.num(h, "int"); }
    public static int getStateIndex(Object access, Object h) { return (int) HostObject.num(h, "index"); }
    public static void setStateFlag(Object access, Object h, boolean v) { HostObject.set(h, "flag", v); }
    public static void setStateFlagB(Object access, Object h, boolean v) { HostObject.set(h, "flagB", v); }
    public static void setStateFlagC(Object access, Object h, boolean v) { HostObject.set(h, "flagC", v); }
    public static void setStateBoolean(Object access, Object h, boolean v) { HostObject.set(h, "bool", v); }
    public static void setStateFloat(Object access, Object h, float v) { HostObject.set(h, "float", v); }
    public static void setStateFloatB(Object access, Object h, float v) { HostObject.set(h, "floatB", v); }
    public static void setStateInt(Object access, Object h, int v) { HostObject.set(h, "int", v); }
    public static void setStateIndex(Object access, Object h, int v) { HostObject.set(h, "index", v); }
    public static void setStateObject(Object access, Object h, Object v) { HostObject.set(h, "object", v); }
    public static Object boxGet(Object box) { return HostObject.get(box, "value"); }
    public static void boxSet(Object box, Object value) { HostObject.set(box, "value", value); }
}
