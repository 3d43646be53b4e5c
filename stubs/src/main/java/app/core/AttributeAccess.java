package app.core;

/**
 * Stand-in for the game's attribute accessor: each member reads or writes one field of the handle
 * (a HostObject), named after the member.
 */
public class AttributeAccess {
    public static float getFloatAttr(Object access, Object h) { return (float) HostObject.num(h, "floatAttr"); }
    public static float getFloatAttrB(Object access, Object h) { return (float) HostObject.num(h, "floatAttrB"); }
    public static float getFloatAttrC(Object access, Object h) { return (float) HostObject.num(h, "floatAttrC"); }
    public static float getFloatAttrD(Object access, Object h) { return (float) HostObject.num(h, "floatAttrD"); }
    public static float getFloatAttrF(Object access, Object h) { return (float) HostObject.num(h, "floatAttrF"); }
    public static float getFloatAttrH(Object access, Object h) { return (float) HostObject.num(h, "floatAttrH"); }
    public static float getFloatAttrAlt(Object access, Object h) { return (float) HostObject.num(h, "floatAttrAlt"); }
    public static float getFloatAttrI(Object access, Object h) { return (float) HostObject.num(h, "floatAttrI"); }
    public static float floatValue(Object access, Object h) { return (float) HostObject.num(h, "floatValue"); }
    public static float ratio(Object access, Object h) { return (float) HostObject.num(h, "ratio"); }
    public static double getDoubleAttr(Object access, Object h) { return HostObject.num(h, "doubleAttr"); }
    public static double getDoubleAttrB(Object access, Object h) { return HostObject.num(h, "doubleAttrB"); }
    public static double getDoubleAttrC(Object access, Object h) { return HostObject.num(h, "doubleAttrC"); }
    public static double primary(Object access, Object h) { return HostObject.num(h, "primary"); }
    public static double secondary(Object access, Object h) { return HostObject.num(h, "secondary"); }
    public static double tertiary(Object access, Object h) { return HostObject.num(h, "tertiary"); }
    public static double limit(Object access, Object h) { return HostObject.num(h, "limit"); }
    public static double weight(Object access, Object h) { return HostObject.num(h, "weight"); }
    public static double durability(Object access, Object h) { return HostObject.num(h, "durability"); }
    public static int getIntAttrC(Object access, Object h) { return (int) HostObject.num(h, "intAttrC"); }
    public static int index(Object access, Object h) { return (int) HostObject.num(h, "index"); }
    public static int size(Object access, Object h) { return (int) HostObject.num(h, "size"); }
    public static boolean isFlagged(Object access, Object h) { return HostObject.flag(h, "flagged"); }
    public static boolean hasFlag(Object access, Object h) { return HostObject.flag(h, "flag"); }
    public static boolean isEnabled(Object access, Object h) { return HostObject.flag(h, "enabled"); }
    public static boolean hasAnchor(Object access, Object h) { return HostObject.flag(h, "anchor"); }
    public static boolean isActive(Object access, Object h) { return HostObject.flag(h, "active"); }
    public static boolean isLocked(Object access, Object h) { return HostObject.flag(h, "locked"); }
    public static boolean isReady(Object access, Object h) { return HostObject.flag(h, "ready"); }
    public static boolean has(Object access, Object h, AttributeKey key) { return HostObject.get(h, key.field) != null; }
    public static float padding(Object access, Object h) { return (float) HostObject.num(h, "padding"); }
    public static float minWidth(Object access, Object h) { return (float) HostObject.num(h, "minWidth"); }
    public static float lineSpacing(Object access, Object h) { return (float) HostObject.num(h, "lineSpacing"); }
    /** The entity's main item stack ("primaryItem"); an empty stack when it holds none. */
    public static Object primaryItem(Object access, Object h) { Object s = HostObject.get(h, "primaryItem"); return s != null ? s : SyntheticAccess.get().items.emptyStack(); }
    /** The entity type's id, e.g. "minecraft:zombie". */
    public static String location(Object access, Object h) { return "minecraft:" + HostObject.get(h, "kind"); }
    public static Object style(Object access, Object h) { return HostObject.child(h, "style"); }
    public static boolean isHidden(Object access, Object h) { return HostObject.flag(h, "hidden"); }
    public static void setDoubleAttr(Object access, Object h, Object v) { HostObject.set(h, "doubleAttr", v); }
    public static void setDoubleAttrAlt(Object access, Object h, Object v) { HostObject.set(h, "doubleAttrAlt", v); }
    public static void setDoubleAttrB(Object access, Object h, Object v) { HostObject.set(h, "doubleAttrB", v); }
    public static void setFloatAttrE(Object access, Object h, Object v) { HostObject.set(h, "floatAttrE", v); }
    public static void setFloatAttrG(Object access, Object h, Object v) { HostObject.set(h, "floatAttrG", v); }
    public static void setFloatAttrJ(Object access, Object h, Object v) { HostObject.set(h, "floatAttrJ", v); }
    public static void setIntAttr(Object access, Object h, Object v) { HostObject.set(h, "intAttr", v); }
    public static void setName(Object access, Object h, Object v) { HostObject.set(h, "name", v); }
    public static void setAmount(Object access, Object h, Object v) { HostObject.set(h, "amount", v); }
    public static void setCount(Object access, Object h, Object v) { HostObject.set(h, "count", v); }
    public static void setDurability(Object access, Object h, Object v) { HostObject.set(h, "durability", v); }
    public static void setLimit(Object access, Object h, Object v) { HostObject.set(h, "limit", v); }
    public static void setPrimary(Object access, Object h, Object v) { HostObject.set(h, "primary", v); }
    public static void setSecondary(Object access, Object h, Object v) { HostObject.set(h, "secondary", v); }
    public static void setTertiaryValue(Object access, Object h, Object v) { HostObject.set(h, "tertiary", v); }
    public static void setOwner(Object access, Object h, Object v) { HostObject.set(h, "owner", v); }
    public static void setSource(Object access, Object h, Object v) { HostObject.set(h, "source", v); }
    public static void setTarget(Object access, Object h, Object v) { HostObject.set(h, "target", v); }
    public static Object child(Object access, Object h) { return HostObject.child(h, "child"); }
    public static Object children(Object access, Object h) { return HostObject.child(h, "children"); }
    public static Object position(Object access, Object h) { return HostObject.child(h, "position"); }
    public static Object effect(Object access, Object h) { return HostObject.child(h, "effect"); }
    public static Object items(Object access, Object h) { return HostObject.child(h, "items"); }
    public static Object holder(Object access, Object h) { return HostObject.child(h, "holder"); }
    public static Object linked(Object access, Object h) { return HostObject.child(h, "linked"); }
    public static Object vector(Object access, Object h) { return HostObject.child(h, "vector"); }
    public static Object getValueHandle(Object access, Object h) { return HostObject.child(h, "valueHandle"); }
    public static void clearFlag(Object access, Object h) { HostObject.set(h, "flag", false); }
    public static void invalidate(Object access, Object h) { HostObject.set(h, "ready", false); }
    public static void remove(Object access, Object h) { HostObject.set(h, "world", null); }
    public static void reset(Object access, Object h) { HostObject.set(h, "amount", 0.0); }
    public static void flush(Object access, Object h) { HostObject.set(h, "flushed", true); }
    public static float scale(Object access, Object h, float delta) { return (float) HostObject.num(h, "scale") * delta; }
    public static Object compute(Object access, Object h, Object point, Object factory) {
        return Natives.point(HostObject.num(h, "x") + HostObject.num(point, "x"), HostObject.num(h, "y") + HostObject.num(point, "y"),
                HostObject.num(h, "z") + HostObject.num(point, "z"));
    }

    public Object getAttributeHandle(Object h) { return HostObject.child(h, "attributeHandle"); }
    public int getIntAttr(Object h) { return (int) HostObject.num(h, "intAttr"); }
    public int getIntAttrB(Object h) { return (int) HostObject.num(h, "intAttrB"); }
    public float getMax(Object h) { return (float) HostObject.num(h, "max"); }
    public void setLimit(Object h, float limit) { HostObject.set(h, "limit", limit); }
}
