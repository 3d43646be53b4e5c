package app.core;

import java.util.UUID;

public class ConnectionInfo extends TutorialNode {
    private final long timestamp;
    private final UUID uuid;
    private final String name;

    public String getName() {
        return name;
    }

    public UUID getUuid() {
        return uuid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Copies the friend entry's values at construction, so later changes to the entry are not seen
     * here.
     */
    public ConnectionInfo(Context context, FriendEntry friend){
        this(context, friend.getTimestamp(), friend.getUuid(), friend.getName());
    }
    public ConnectionInfo(Context context, long timestamp, UUID uuid, String name) {
        super(context);
        this.timestamp = timestamp;
        this.uuid = uuid;
        this.name = name;
    }
}
