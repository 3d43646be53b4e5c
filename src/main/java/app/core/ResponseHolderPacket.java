package app.core;

/**
 * Body is a single ResponseData enum value, written and read as an enum.
 */
public class ResponseHolderPacket extends PacketBase<UserIdPacket> {
    private ResponseData response;

    public ResponseHolderPacket(final UserIdPacket packet, final ResponseData response) {
        super(packet);
        this.response = response;
    }

    public ResponseData getResponse() {
        return this.response;
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        this.response = packetBuffer.<ResponseData>readEnum(ResponseData.class);
    }

    public ResponseHolderPacket() {
    }

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.<ResponseData>writeEnum(this.response);
    }
}
