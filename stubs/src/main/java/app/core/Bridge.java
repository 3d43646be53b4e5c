package app.core;

/**
 * Stand-in for the game's second bridge table (reached by Bridge.get()); its fields are the
 * accessor objects handed to the static helpers, which read the handles.
 */
public class Bridge {
    private static final Bridge INSTANCE = new Bridge();

    public static Bridge get() { return INSTANCE; }

    public final Object handleContext = new Object();

    // World side (WorldTables): hit results, poses, quaternions; properties are read by PropertyAccess.
    public final WorldTables.NodeTable nodes = new WorldTables.NodeTable();
    public final WorldTables.PoseTable poses = new WorldTables.PoseTable();
    public final WorldTables.QuaternionTable quaternions = new WorldTables.QuaternionTable();
    public final HostObject properties = new HostObject("properties");
}
