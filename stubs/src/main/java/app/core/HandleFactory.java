package app.core;

/** Stand-in for the game's HandleFactory: builds the game's handle objects over an attribute object. */
public class HandleFactory {
    public static Object create(Object access, Object context, Object attributes) { HostObject o = new HostObject("handle"); o.fields.put("context", context); o.fields.put("attributes", attributes); return o; }
    public static Object createDefault(Object access) { return new HostObject("handle"); }
}
