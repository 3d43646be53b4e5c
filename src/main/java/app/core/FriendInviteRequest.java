/*
 * Invites a user by sending only that user's id as a long; the id is taken from the UserModel when
 * the request is built.
 */
package app.core;

public class FriendInviteRequest extends PacketBase<FriendInviteResponse> {
  private long userId;

  public FriendInviteRequest(UserModel invited) {
    // The id is a primitive copy, so later changes to the model do not affect it.
    userId = invited.getId();
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeLong(userId);
  }

  public long getUserId() {
    return userId;
  }

  public FriendInviteRequest() {
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    userId = buffer.readLong();
  }
}
