/*
 * Serializes a group as the leader id, an int member count, and then each member in list order.
 * The buffer constructor reads that same layout back.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the service: its leader's user id and its members, count-prefixed.
 */
public class GroupData {
    private final long leaderId;
    private final List<GroupMember> members = new ArrayList<>();

    public GroupData(long leaderId, List<GroupMember> members) {
        this.leaderId = leaderId;
        this.members.addAll(members);
    }

    public GroupData(PacketBuffer buffer) {
        this.leaderId = buffer.readLong();
        // The count comes first so the reader knows how many members follow; a count of 0 gives an
        // empty list.
        for (int count = buffer.readInt(), i = 0; i < count; ++i) {
            members.add(new GroupMember(buffer));
        }
    }

    public void write(PacketBuffer buffer) {
        buffer.writeLong(leaderId);
        buffer.writeInt(members.size());
        for (GroupMember member : members) {
            member.write(buffer);
        }
    }

    public long getLeaderId() {
        return leaderId;
    }

    public List<GroupMember> getMembers() {
        // Returns the live list, so a caller's changes show up in the next write.
        return members;
    }
}
