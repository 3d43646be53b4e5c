package app.core;

/** Stand-in for the game's vector constructor. */
public class Vector3Access {
    public static Object create(Object vectors, float x, float y, float z) {
        HostObject v = new HostObject("vector");
        v.fields.put("x", x);
        v.fields.put("y", y);
        v.fields.put("z", z);
        return v;
    }
}
