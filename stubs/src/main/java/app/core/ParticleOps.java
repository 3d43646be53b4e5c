package app.core;

/** Stand-in for the game's ParticleOps: handle = a particle effect: its "particle" and values per particle. */
public class ParticleOps {
    private static final HostObject DEFAULT = new HostObject("particle");
    public static Object getParticleHandle(Object a, Object h) { return HostObject.get(h, "particle"); }
    public static Object getParticleValue(Object a, Object h, Object particle) { return HostObject.map(h, "values").get(particle); }
    public static Object getDefaultHandle(Object a) { return DEFAULT; }
}
