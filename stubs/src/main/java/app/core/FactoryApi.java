/*
 * Builds a HostObject holding x and y; api goes unread.
 */
package app.core;

/** Stand-in for the game's factory of two-coordinate objects. */
public class FactoryApi {
    public static Object create(Object api, int x, int y) {
        HostObject o = new HostObject("made");
        o.fields.put("x", x);
        o.fields.put("y", y);
        return o;
    }
    public static Object fromPos(Object api, Object pos) { return create(api, (int) HostObject.num(pos, "x"), (int) HostObject.num(pos, "y")); }
}
