package app.core;

/**
 * A message about a friend request: the request, and whether it is one the user received.
 */
public class MessageBase {
    private final FriendRequest request;
    private final boolean received;

    public MessageBase(FriendRequest request, boolean received) {
        this.request = request;
        this.received = received;
    }
}
