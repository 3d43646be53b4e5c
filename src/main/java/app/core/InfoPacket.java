package app.core;

public class InfoPacket extends TypedPacketBase {

    private final FriendEntry info;

    public FriendEntry getInfo() {
        return info;
    }

    /**
     * child must be non-null; its user model is read before the field is set.
     */
    public InfoPacket(Context context, FriendEntry child) {
        super(context, child.getUserModel());
        this.info = child;
    }
}
