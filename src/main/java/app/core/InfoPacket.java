package app.core;

public class InfoPacket extends TypedPacketBase {

    private final ConnectionRequest info;

    public ConnectionRequest getInfo() {
        return info;
    }

    /**
     * child must be non-null; its user model is read before the field is set.
     */
    public InfoPacket(Context context, ConnectionRequest child) {
        super(context, child.getUserModel());
        this.info = child;
    }
}
