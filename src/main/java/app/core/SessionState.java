package app.core;

/**
 * A group member's session as a SessionPacket carries it: the profile data it plays with.
 */
public class SessionState {
    private final ProfileData profile;

    private SessionState(ProfileData profile) {
        this.profile = profile;
    }

    public static SessionState of(ProfileData profile) {
        return new SessionState(profile);
    }
}
