package app.core;

/** Stand-in for the game's hit-result kinds: miss, block and entity. */
public class OriginResolver {
    public static Object resolve(Object nodes, Object hit) { return HostObject.get(hit, "kind"); }
    public static Object blockKind(Object nodes) { return ((WorldTables.NodeTable) nodes).block; }
    public static Object entityKind(Object nodes) { return ((WorldTables.NodeTable) nodes).entity; }
    public static Object missKind(Object nodes) { return ((WorldTables.NodeTable) nodes).miss; }
}
