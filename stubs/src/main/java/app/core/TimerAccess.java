package app.core;

/** Stand-in for the game's TimerAccess: handle = a timer: "timeout", "handler", "cancelled", the players it serves. */
public class TimerAccess {
    public static Object playerById(Object a, Object h, java.util.UUID id) { return HostObject.map(h, "players").get(id); }
    public static void setTimeout(Object a, Object h, double timeout) { HostObject.set(h, "timeout", timeout); }
    public static double timeout(Object a, Object h) { return HostObject.num(h, "timeout"); }
    public static void cancel(Object a, Object h) { HostObject.set(h, "cancelled", true); }
    public static void setHandler(Object a, Object h, Object handler) { HostObject.set(h, "handler", handler); }
    public static java.util.Collection onlinePlayers(Object a, Object h) { return HostObject.map(h, "players").values(); }
    public static java.util.Collection allPlayers(Object a, Object h) { return HostObject.map(h, "players").values(); }
}
