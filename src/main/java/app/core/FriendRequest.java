package app.core;

/**
 * One friend request: its id, the other user (the sender for an incoming request, the receiver
 * for an outgoing one) and when it was made.
 */
public class FriendRequest {
    private final long id;
    private final UserModel user;
    private final long timestamp;

    public FriendRequest(long id, UserModel user, long timestamp) {
        this.id = id;
        this.user = user;
        this.timestamp = timestamp;
    }

    public FriendRequest(PacketBuffer buffer) {
        this.id = buffer.readLong();
        this.user = new UserModel(buffer);
        this.timestamp = buffer.readLong();
    }

    public void write(PacketBuffer buffer) {
        buffer.writeLong(id);
        user.write(buffer);
        buffer.writeLong(timestamp);
    }

    public long getId() {
        return id;
    }

    public UserModel getUser() {
        return user;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "request " + id + " " + user;
    }
}
