/*
 * Replies to a GroupJoinRequest with a JoinResult and, only for SUCCESSFULLY_ACCEPTED, the
 * GroupData that follows it on the wire. Both serialization methods test the same value, so reader
 * and writer agree on whether the group is present.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public class GroupJoinResponse extends PacketBase<GroupJoinRequest> {
  @Override
  public void readBody(PacketBuffer buffer) {
    response = buffer.readEnum(JoinResult.class);
    // For any other result the group stays null, which matches the Nullable mark on getGroup.
    if (response == JoinResult.SUCCESSFULLY_ACCEPTED) {
      group = new GroupData(buffer);
    }
  }

  private JoinResult response;

  public JoinResult getResponse() {
    return response;
  }

  public GroupJoinResponse(GroupJoinRequest packet, JoinResult response) {
    super(packet);
    this.response = response;
  }

  @Nullable
  public GroupData getGroup() {
    return group;
  }

  private GroupData group;

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeEnum(response);
    if (response == JoinResult.SUCCESSFULLY_ACCEPTED) {
      group.write(buffer);
    }
  }

  public GroupJoinResponse() {
  }

  /**
   * Pairs SUCCESSFULLY_ACCEPTED with a group, which writeBody needs because it writes the group
   * for that result.
   */
  public GroupJoinResponse(GroupJoinRequest packet, GroupData group) {
    this(packet, JoinResult.SUCCESSFULLY_ACCEPTED);
    this.group = group;
  }
}
