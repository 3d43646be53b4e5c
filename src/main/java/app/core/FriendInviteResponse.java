/*
 * Replies to a FriendInviteRequest with a single InviteInfo enum as its body.
 */
package app.core;

public class FriendInviteResponse extends PacketBase<FriendInviteRequest> {
  private InviteInfo info;

  public FriendInviteResponse() {
  }

  public InviteInfo getInfo() {
    return info;
  }

  public FriendInviteResponse(FriendInviteRequest packet, InviteInfo response) {
    // Passing the request makes the response share its UUID, so the two can be paired.
    super(packet);
    info = response;
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeEnum(info);
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    info = buffer.readEnum(InviteInfo.class);
  }
}
