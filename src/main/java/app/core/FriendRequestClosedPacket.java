/*
 * Carries one long request id, which read and write move through the packet buffer as a single
 * long. The no-arg constructor leaves the id at 0 until read runs.
 */
package app.core;

public class FriendRequestClosedPacket implements Packet {
    private long friendRequestId;

    public long getFriendRequestId() {
        return this.friendRequestId;
    }

    public FriendRequestClosedPacket() {
    }

    public FriendRequestClosedPacket(long friendRequestId) {
        this.friendRequestId = friendRequestId;
    }

    @Override
    public void read(PacketBuffer buf) {
        this.friendRequestId = buf.readLong();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeLong(this.friendRequestId);
    }

}
