package app.core;

/** Stand-in for the game's MetricsHelper: handle = an object's metrics: "speed", "count". */
public class MetricsHelper {
    public static float readSpeed(Object access, Object h) { return (float) HostObject.num(h, "speed"); }
    public static int readCount(Object access, Object h) { return (int) HostObject.num(h, "count"); }
}
