package app.core;

/** Stand-in for the game's TimerAccess: handle = a timer: "timeout", "handler", "cancelled", the players it serves. */
public class TimerAccess {
    public static Object playerById(Object access, Object h, java.util.UUID id) { return HostObject.map(h, "players").get(id); }
    public static void setTimeout(Object access, Object h, double timeout) { HostObject.set(h, "timeout", timeout); }
    public static double timeout(Object access, Object h) { return HostObject.num(h, "timeout"); }
    public static void cancel(Object access, Object h) { HostObject.set(h, "cancelled", true); }
    public static void setHandler(Object access, Object h, Object handler) { HostObject.set(h, "handler", handler); }
    public static java.util.Collection onlinePlayers(Object access, Object h) { return HostObject.map(h, "players").values(); }
    public static java.util.Collection allPlayers(Object access, Object h) { return HostObject.map(h, "players").values(); }
}
