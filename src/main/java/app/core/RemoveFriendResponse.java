/*
 * Reply to a UserIdPacket that reports the outcome of a friend removal.
 */
package app.core;

/**
 * Body is a single RemoveFriendResult enum value, written and read as an enum.
 */
public class RemoveFriendResponse extends PacketBase<UserIdPacket> {
    private RemoveFriendResult response;

    public RemoveFriendResponse(final UserIdPacket packet, final RemoveFriendResult response) {
        super(packet);
        this.response = response;
    }

    public RemoveFriendResult getResponse() {
        return this.response;
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        this.response = packetBuffer.<RemoveFriendResult>readEnum(RemoveFriendResult.class);
    }

    /**
     * Used before readBody; response stays null until readBody fills it.
     */
    public RemoveFriendResponse() {
    }

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.<RemoveFriendResult>writeEnum(this.response);
    }
}
