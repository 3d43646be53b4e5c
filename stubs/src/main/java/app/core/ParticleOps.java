package app.core;

/** Stand-in for the game's ParticleOps: handle = a particle effect: its "particle" and values per particle. */
public class ParticleOps {
    private static final HostObject DEFAULT = new HostObject("particle");
    public static Object getParticleHandle(Object access, Object h) { return HostObject.get(h, "particle"); }
    public static Object getParticleValue(Object access, Object h, Object particle) { return HostObject.map(h, "values").get(particle); }
    public static Object getDefaultHandle(Object access) { return DEFAULT; }
}
