/*
 * Answers a group invitation with the group leader's id as a long and the accepted flag as a
 * boolean, written in that order; readBody follows the same order.
 */
package app.core;

public class GroupJoinRequest extends PacketBase<GroupJoinResponse> {
  private long groupLeaderId;

  private boolean accepted;

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeLong(groupLeaderId);
    buffer.writeBoolean(accepted);
  }

  public long getGroupLeaderId() {
    return groupLeaderId;
  }

  public boolean isAccepted() {
    return accepted;
  }

  public GroupJoinRequest() {
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    groupLeaderId = buffer.readLong();
    accepted = buffer.readBoolean();
  }

  public GroupJoinRequest(UserModel groupLeader, boolean accepted) {
    // Only the leader's id is kept; the UserModel itself is not stored.
    this.groupLeaderId = groupLeader.getId();
    this.accepted = accepted;
  }
}
