/*
 * Sends a single user id as a long after the UUID; RemoveFriendResponse is its reply type
 * parameter.
 */
package app.core;

public class UserIdPacket extends PacketBase<RemoveFriendResponse> {
  public UserIdPacket() {
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeLong(userId);
  }

  public long getUserId() {
    return userId;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    userId = buffer.readLong();
  }

  public UserIdPacket(UserModel friend) {
    // Only the id is copied out of the given UserModel.
    userId = friend.getId();
  }

  private long userId;
}
