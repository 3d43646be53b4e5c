package app.core;

/** Stand-in for the game's StackDescriptorAccess: handle = a stack descriptor: "lines" list, "name". */
public class StackDescriptorAccess {
    public static int getCount(Object access, Object h) { return HostObject.list(h, "lines").size(); }
    public static Object getDescriptorAt(Object access, Object h, int index) { return HostObject.list(h, "lines").get(index); }
    public static String getLabel(Object access, Object h) { return (String) HostObject.get(h, "name"); }
    public static boolean isEmpty(Object access, Object h) { return HostObject.list(h, "lines").isEmpty(); }
}
