package app.core;

/** Stand-in for the game's TemplateFactory: the game's six item templates, by kind 0..5. */
public class TemplateFactory {
    static final java.util.List<Object> ALL = new java.util.ArrayList<>();
    static { for (int i = 0; i < 6; i++) { HostObject t = new HostObject("template"); t.fields.put("templateKind", i); ALL.add(t); } }
    public static Object zero(Object access) { return ALL.get(0); }
    public static Object one(Object access) { return ALL.get(1); }
    public static Object two(Object access) { return ALL.get(2); }
    public static Object three(Object access) { return ALL.get(3); }
    public static Object four(Object access) { return ALL.get(4); }
    public static Object five(Object access) { return ALL.get(5); }
    public static int kindOf(Object access, Object h) { return (int) HostObject.num(h, "templateKind"); }
}
