package app.core;

/** Stand-in for the game's four emitter sounds, kept by name in the sound table. */
public class SoundEventAccess {
    public static Object getTertiaryEmitter(Object sounds) { return HostObject.child(sounds, "tertiary"); }
    public static Object getPrimaryEmitter(Object sounds) { return HostObject.child(sounds, "primary"); }
    public static Object getSecondaryEmitter(Object sounds) { return HostObject.child(sounds, "secondary"); }
    public static Object getFallbackEmitter(Object sounds) { return HostObject.child(sounds, "fallback"); }
}
