/*
 * Answers a FriendAcceptRequest with the friend id and an AcceptStatus, followed by a FriendEntry
 * only when the status is ACCEPTED. writeBody and readBody apply the same status test, so the
 * entry is on the wire exactly in that case. Both reply constructors copy the request's UUID
 * through PacketBase.
 */
package app.core;

public class FriendAcceptResponse extends PacketBase<FriendAcceptRequest> {
  @Override
  public void readBody(PacketBuffer buffer) {
    friendId = buffer.readLong();
    status = buffer.readEnum(AcceptStatus.class);
    // Any other status leaves friendModel null, so getFriendModel returns null for it.
    if (status == AcceptStatus.ACCEPTED) {
      friendModel = new FriendEntry(buffer);
    }
  }

  private static String[] guard6;

  private FriendEntry friendModel;

  private long friendId;

  public long getFriendId() {
    return friendId;
  }

  public FriendEntry getFriendModel() {
    return friendModel;
  }

  public static String[] getGuard6() {
    return FriendAcceptResponse.guard6;
  }

  public FriendAcceptResponse() {
  }

  public FriendAcceptResponse(FriendAcceptRequest packet, long id, AcceptStatus status) {
    super(packet);
    this.friendId = id;
    this.status = status;
  }

  /**
   * This constructor pairs ACCEPTED with an entry, which writeBody needs because it calls write on
   * friendModel for that status.
   */
  public FriendAcceptResponse(FriendAcceptRequest packet, long id, FriendEntry friendModel) {
    this(packet, id, AcceptStatus.ACCEPTED);
    this.friendModel = friendModel;
  }

  static {
    // The guard array is created only when none is set yet; setGuard assigns guard6.
    if (getGuard6() == null) {
      setGuard(new String[1]);
    }
  }

  public static void setGuard(String[] guard6) {
    FriendAcceptResponse.guard6 = guard6;
  }

  public AcceptStatus getStatus() {
    return status;
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeLong(friendId);
    buffer.writeEnum(status);
    if (status == AcceptStatus.ACCEPTED) {
      friendModel.write(buffer);
    }
  }

  private AcceptStatus status;
}
