package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The request follows the status only for SENT.
 */
public class FriendRequestResponse extends PacketBase<AddFriendRequest> {
  private FriendRequestStatus status;

  @Nullable
  private FriendRequest request;

  public FriendRequestResponse() {
  }

  /**
   * Pairing SENT with a request keeps writeBody's null check and readBody's SENT check in step.
   */
  public FriendRequestResponse(@Nullable AddFriendRequest packet, @NotNull FriendRequest friendRequest) {
    this(packet, FriendRequestStatus.SENT);
    request = friendRequest;
  }

  public FriendRequestResponse(@Nullable AddFriendRequest packet, FriendRequestStatus response) {
    super(packet);
    status = response;
  }

  public FriendRequestStatus getStatus() {
    return status;
  }

  @Nullable
  public FriendRequest getRequest() {
    return request;
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeEnum(status);
    // The request is written whenever it is present, and readBody expects it exactly when the
    // status is SENT.
    if (request != null) {
      request.write(buffer);
    }
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    status = buffer.readEnum(FriendRequestStatus.class);
    if (status == FriendRequestStatus.SENT) {
      request = new FriendRequest(buffer);
    }
  }
}
