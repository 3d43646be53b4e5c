package app.core;

/**
 * The request type FriendInfoPacket is paired with. Carries no body.
 */
public class FriendListRequest extends PacketBase<FriendInfoPacket> {
    @Override
    public void writeBody(PacketBuffer buffer) {
    }

    @Override
    public void readBody(PacketBuffer buffer) {
    }
}
