/*
 * Accepts or declines a friend by id. The body is the target id as a long followed by the accepted
 * flag as a boolean, and FriendAcceptResponse is the reply type.
 */
package app.core;

public class FriendAcceptRequest extends PacketBase<FriendAcceptResponse> {
  private long targetId;

  private boolean accepted;

  static {
    // The static token is set from the literal only if nothing has set it first.
    if (getToken() == null) {
      FriendAcceptRequest.setToken("ZIgTM");
    }
  }

  public FriendAcceptRequest(long id, boolean accepted) {
    // Calling this() gives the packet a fresh random UUID, through PacketBase, before the fields
    // are filled.
    this();
    this.targetId = id;
    this.accepted = accepted;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    targetId = buffer.readLong();
    accepted = buffer.readBoolean();
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeLong(targetId);
    buffer.writeBoolean(accepted);
  }

  public static String getToken() {
    return FriendAcceptRequest.token;
  }

  public long getTargetId() {
    return targetId;
  }

  public boolean isAccepted() {
    return accepted;
  }

  public FriendAcceptRequest() {
  }

  private static String token;

  public static void setToken(String token) {
    FriendAcceptRequest.token = token;
  }
}
