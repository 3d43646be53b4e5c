package app.core;

import java.util.Collection;
import java.util.HashMap;

/**
 * Stand-in for the game's native accessors behind AttributeHandle: static members take the backend
 * and a handle (a HostObject) and read or write one of its fields; the backend object itself offers
 * the instance members.
 */
public class Natives {
    public static float readValue(Object backend, Object h) { return (float) HostObject.num(h, "value"); }
    public static float readScale(Object backend, Object h) { return (float) HostObject.num(h, "scale"); }
    public static float readBaseLegacy(Object backend, Object h) { return (float) HostObject.num(h, "baseLegacy"); }
    public static float readMultiplier(Object backend, Object h) { return (float) HostObject.num(h, "multiplier"); }
    public static float readMax(Object backend, Object h) { return (float) HostObject.num(h, "max"); }
    public static float readMin(Object backend, Object h) { return (float) HostObject.num(h, "min"); }
    public static float readNormal(Object backend, Object h) { return (float) HostObject.num(h, "normal"); }
    public static float readDefault(Object backend, Object h) { return (float) HostObject.num(h, "default"); }
    public static float readBonus(Object backend, Object h) { return (float) HostObject.num(h, "bonus"); }
    public static float readAbsolute(Object backend, Object h) { return (float) HostObject.num(h, "absolute"); }
    public static float readSpread(Object backend, Object h) { return (float) HostObject.num(h, "spread"); }
    public static float readPercent(Object backend, Object h) { return (float) HostObject.num(h, "percent"); }
    public static float readFraction(Object backend, Object h) { return (float) HostObject.num(h, "fraction"); }
    public static double readRate(Object backend, Object h) { return HostObject.num(h, "rate"); }
    public static int readCapacity(Object backend, Object h) { return (int) HostObject.num(h, "capacity"); }
    public static int readStep(Object backend, Object h) { return (int) HostObject.num(h, "step"); }
    public static boolean readSet(Object backend, Object h) { return HostObject.flag(h, "set"); }
    public static boolean readActive(Object backend, Object h) { return HostObject.flag(h, "active"); }
    public static boolean readEnabled(Object backend, Object h) { return HostObject.flag(h, "enabled"); }
    public static void writeAmount(Object backend, Object h, Object v) { HostObject.set(h, "amount", v); }
    public static void writeCount(Object backend, Object h, Object v) { HostObject.set(h, "count", v); }
    public static void writeCurrent(Object backend, Object h, Object v) { HostObject.set(h, "current", v); }
    public static void writeDelta(Object backend, Object h, Object v) { HostObject.set(h, "delta", v); }
    public static void writeFactor(Object backend, Object h, Object v) { HostObject.set(h, "factor", v); }
    public static void writeFlag(Object backend, Object h, Object v) { HostObject.set(h, "flag", v); }
    public static void writeItem(Object backend, Object h, Object v) { HostObject.set(h, "item", v); }
    public static void writeKind(Object backend, Object h, Object v) { HostObject.set(h, "kind", v); }
    public static void writeLevel(Object backend, Object h, Object v) { HostObject.set(h, "level", v); }
    public static void writeLimit(Object backend, Object h, Object v) { HostObject.set(h, "limit", v); }
    public static void writeMax(Object backend, Object h, Object v) { HostObject.set(h, "max", v); }
    public static void writeMin(Object backend, Object h, Object v) { HostObject.set(h, "min", v); }
    public static void writeOffset(Object backend, Object h, Object v) { HostObject.set(h, "offset", v); }
    public static void writePeak(Object backend, Object h, Object v) { HostObject.set(h, "peak", v); }
    public static void writeRaw(Object backend, Object h, Object v) { HostObject.set(h, "raw", v); }
    public static void writeScale(Object backend, Object h, Object v) { HostObject.set(h, "scale", v); }
    public static void writeSpeed(Object backend, Object h, Object v) { HostObject.set(h, "speed", v); }
    public static void writeTicks(Object backend, Object h, Object v) { HostObject.set(h, "ticks", v); }
    public static void writeType(Object backend, Object h, Object v) { HostObject.set(h, "type", v); }
    public static void writeTypeIndex(Object backend, Object h, Object v) { HostObject.set(h, "typeIndex", v); }

    public static Object readRaw(Object backend, Object h) { return HostObject.get(h, "raw"); }
    public static Collection readEntries(Object backend, Object h) { return HostObject.list(h, "entries"); }
    public static Object readRawEntry(Object backend, Object h) { return HostObject.get(h, "entry"); }
    public static int sizeOf(Object backend, Object h) { return HostObject.list(h, "items").size(); }
    public static boolean isEmpty(Object backend, Object h) { return HostObject.list(h, "items").isEmpty(); }
    public static boolean isPresent(Object backend, Object h) { return HostObject.get(h, "world") != null; }
    public static boolean isSupported(Object backend, Object h) { return HostObject.flag(h, "supported"); }
    public static double readAmount(Object backend, Object h, Object key) {
        Object v = HostObject.map(h, "amounts").get(key);
        return v == null ? 0 : ((Number) v).doubleValue();
    }
    public static float scaleValue(Object backend, Object h, float factor) { return (float) HostObject.num(h, "value") * factor; }
    public static void setRawItem(Object backend, Object h, Object item) { HostObject.set(h, "item", item); }
    public static void clearItem(Object backend, Object h) { HostObject.set(h, "item", null); }
    public static void clearValue(Object backend, Object h) { HostObject.set(h, "value", 0f); }
    public static void flush(Object backend, Object h) { HostObject.set(h, "flushed", true); }
    public static void reloadRaw(Object backend, Object h) { HostObject.set(h, "raw", HostObject.get(h, "entry")); }
    public static void resetAll(Object backend, Object h) { HostObject.set(h, "current", HostObject.num(h, "default")); }
    public static boolean containsRaw(Object backend, Object h, Object item) { return HostObject.list(h, "items").contains(item); }
    public static boolean hasTypeRaw(Object backend, Object h, Object type) { return type != null && type.equals(HostObject.get(h, "type")); }
    public static Object findRaw(Object backend, Object h, Object type) {
        for (Object item : HostObject.list(h, "items")) {
            if (hasTypeRaw(backend, item, type)) return item;
        }
        return null;
    }
    public static Object createItem(Object backend, Object h, Object item) {
        HostObject entry = new HostObject("entry");
        entry.fields.put("item", item);
        entry.fields.put("owner", h);
        return entry;
    }
    public static Object timerFor(Object backend, Object h, Object key) {
        return HostObject.map(h, "timers").computeIfAbsent(key, k -> new HostObject("timer"));
    }
    public static Object createHandler(Object backend) { return new HostObject("handler"); }
    public static Object blendRaw(Object backend, Object h, double amount, boolean flag, Object point) {
        return point(HostObject.num(h, "x") + (HostObject.num(point, "x") - HostObject.num(h, "x")) * amount,
                HostObject.num(h, "y") + (HostObject.num(point, "y") - HostObject.num(h, "y")) * amount,
                HostObject.num(h, "z") + (HostObject.num(point, "z") - HostObject.num(h, "z")) * amount);
    }
    public static Object multiplyRaw(Object backend, Object h, Object point) {
        return point(HostObject.num(h, "x") * HostObject.num(point, "x"), HostObject.num(h, "y") * HostObject.num(point, "y"),
                HostObject.num(h, "z") * HostObject.num(point, "z"));
    }

    static HostObject point(double x, double y, double z) {
        HostObject p = new HostObject("point");
        p.fields.put("x", x);
        p.fields.put("y", y);
        p.fields.put("z", z);
        return p;
    }

    public Object readItem(Object h) { return HostObject.get(h, "item"); }
    public Object readOwner(Object h) { return HostObject.get(h, "owner"); }
    public float readBase(Object h) { return (float) HostObject.num(h, "base"); }
    public float readCurrent(Object h) { return (float) HostObject.num(h, "current"); }
    public float readPower(Object h) { return (float) HostObject.num(h, "power"); }
    public float readAverage(Object h) { return (float) HostObject.num(h, "average"); }
    public int readIndex(Object h) { return (int) HostObject.num(h, "index"); }
    public int readSlotIndex(Object h) { return (int) HostObject.num(h, "slotIndex"); }
    public int readLevelCount(Object h) { return (int) HostObject.num(h, "levelCount"); }
    public void writeIndex(Object h, int index) { HostObject.set(h, "index", index); }
    public void writeActive(Object h, boolean active) { HostObject.set(h, "active", active); }
    public float adjust(Object h, float delta) {
        float v = readCurrent(h) + delta;
        HostObject.set(h, "current", v);
        return v;
    }
    public boolean matches(Object h, Object other) { return h == other; }
    public void copyFrom(Object h, Object other) {
        HashMap<String, Object> copy = new HashMap<>(((HostObject) other).fields);
        copy.remove("id");
        ((HostObject) h).fields.putAll(copy);
    }
    public Object getValueHandle(Object h) { return HostObject.child(h, "valueHandle"); }
    public Object withScale(Object h, float scale) {
        return point(HostObject.num(h, "x") * scale, HostObject.num(h, "y") * scale, HostObject.num(h, "z") * scale);
    }
    public Object withValue(Object h, float value) {
        return point(HostObject.num(h, "x") + value, HostObject.num(h, "y") + value, HostObject.num(h, "z") + value);
    }
    public Object spawn(Object h, double dx, float dy) { return spawnWithFlag(h, dx, dy, false); }
    public Object spawnWithFlag(Object h, double dx, float dy, boolean flag) {
        HostObject node = point(HostObject.num(h, "x") + dx, HostObject.num(h, "y") + dy, HostObject.num(h, "z"));
        node.fields.put("flag", flag);
        return node;
    }
}
