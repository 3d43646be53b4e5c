/*
 * Carries a single name string as the body of a friend request, after the UUID that PacketBase
 * writes. FriendRequestResponse is its reply type.
 */
package app.core;

public class AddFriendRequest extends PacketBase<FriendRequestResponse> {
  public AddFriendRequest() {
  }

  public String getName() {
    return name;
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeString(name);
  }

  public AddFriendRequest(String name) {
    this();
    this.name = name;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    // readString is given 16 as its bound here, while writeBody passes no bound.
    name = buffer.readString(16);
  }

  private String name;
}
