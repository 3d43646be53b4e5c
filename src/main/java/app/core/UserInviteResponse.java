/*
 * Answers a UserInviteRequest with one InviteResult enum as its body.
 */
package app.core;

public class UserInviteResponse extends PacketBase<UserInviteRequest> {
  public UserInviteResponse() {
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    result = buffer.readEnum(InviteResult.class);
  }

  private InviteResult result;

  public InviteResult getResult() {
    return result;
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeEnum(result);
  }

  public UserInviteResponse(UserInviteRequest packet, InviteResult response) {
    // Building the response from the request copies its UUID, which ties this result to that
    // invite.
    super(packet);
    result = response;
  }
}
