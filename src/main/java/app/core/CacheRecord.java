package app.core;

/**
 * The client's record of one user of its online service: the user, the game name they play
 * under and whether they are online.
 */
public class CacheRecord {
    private final UserModel identity;
    private final String name;
    private final boolean online;
    private TrackedEntry tracked;

    public CacheRecord(UserModel identity, String name, boolean online) {
        this.identity = identity;
        this.name = name;
        this.online = online;
    }

    public CacheRecord(FriendEntry friend) {
        this(friend.getUserModel(), friend.getName(), friend.isEnabled());
    }

    public UserModel getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * The shared state (slots) of this user, made on first use.
     */
    public TrackedEntry getTracked() {
        if (tracked == null) {
            tracked = new TrackedEntry(this);
        }
        return tracked;
    }
}
