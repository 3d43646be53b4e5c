/*
 * Packet answering a HeartbeatPacket with three lists: friends, incoming friend requests and
 * outgoing friend requests. Each list is serialised as an int count followed by its entries, in
 * the order friends, incoming, outgoing, and readBody appends to the lists in that same order. The
 * lists are final and start empty. The constructor copies the given lists in, and the getters
 * return the live internal lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FriendListPacket extends PacketBase<HeartbeatPacket> {
    public List<FriendRequest> getOutgoingRequests() {
        return this.outgoingRequests;
    }

    /**
     * addAll copies the elements, so later changes to the argument lists do not reach this packet.
     */
    public FriendListPacket(final HeartbeatPacket packet, final List<FriendEntry> friends, final List<FriendRequest> incomingRequests, final List<FriendRequest> outgoingRequests) {
        super(packet);
        this.friends.addAll(friends);
        this.incomingRequests.addAll(incomingRequests);
        this.outgoingRequests.addAll(outgoingRequests);
    }

    public List<FriendEntry> getFriends() {
        return this.friends;
    }

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.writeInt(this.friends.size());
        final Iterator<FriendEntry> iterator = this.friends.iterator();
        while (iterator.hasNext()) {
            iterator.next().write(packetBuffer);
        }
        packetBuffer.writeInt(this.incomingRequests.size());
        final Iterator<FriendRequest> iterator2 = this.incomingRequests.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().write(packetBuffer);
        }
        packetBuffer.writeInt(this.outgoingRequests.size());
        final Iterator<FriendRequest> iterator3 = this.outgoingRequests.iterator();
        while (iterator3.hasNext()) {
            iterator3.next().write(packetBuffer);
        }
    }

    public List<FriendRequest> getIncomingRequests() {
        return this.incomingRequests;
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        // A count of zero or less reads no entries. Each entry consumes its own bytes before the
        // next count is read, so every entry must read exactly what it wrote.
        for (int friendCount = packetBuffer.readInt(), i = 0; i < friendCount; ++i) {
            this.friends.add(new FriendEntry(packetBuffer));
        }
        for (int incomingCount = packetBuffer.readInt(), j = 0; j < incomingCount; ++j) {
            this.incomingRequests.add(new FriendRequest(packetBuffer));
        }
        for (int outgoingCount = packetBuffer.readInt(), k = 0; k < outgoingCount; ++k) {
            this.outgoingRequests.add(new FriendRequest(packetBuffer));
        }
    }

    public FriendListPacket() {
    }

    /**
     * These lists are created at declaration, so a packet built with the no-argument constructor
     * still has lists for readBody to fill.
     */
    private final List<FriendEntry> friends = new ArrayList<FriendEntry>();
    private final List<FriendRequest> incomingRequests = new ArrayList<FriendRequest>();
    private final List<FriendRequest> outgoingRequests = new ArrayList<FriendRequest>();
}
