/*
 * Carries one UserModel as its body; the model writes itself and is rebuilt from the buffer on
 * read.
 */
package app.core;

public class FriendInfoPacket extends PacketBase<FriendListRequest> {
  private UserModel friend;

  @Override
  public void readBody(PacketBuffer buffer) {
    friend = new UserModel(buffer);
  }

  public FriendInfoPacket(UserModel friend) {
    this.friend = friend;
  }

  public UserModel getFriend() {
    return friend;
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    // friend must already be set, by the constructor or by readBody, before this runs.
    friend.write(buffer);
  }

  public FriendInfoPacket() {
  }
}
