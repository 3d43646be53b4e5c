package app.core;

/**
 * A group member's session as a SessionPacket carries it: the game profile of the player it plays as.
 */
public class SessionState {
    private final Profile profile;

    private SessionState(Profile profile) {
        this.profile = profile;
    }

    public static SessionState of(Profile profile) {
        return new SessionState(profile);
    }
}
