package app.core;

public class InfoPacket extends TypedPacketBase {

    private final FriendEntry info;

    public FriendEntry getInfo() {
        return info;
    }

    /**
     * friend must be non-null; its user model is read before the field is set.
     */
    public InfoPacket(Context context, FriendEntry friend) {
        super(context, friend.getUserModel());
        this.info = friend;
    }
}
