package app.core;

/**
 * Body is a single EmptyResult enum value. The no-argument constructor leaves it null until
 * readBody.
 */
public class LeaveGroupResponse extends PacketBase<LeaveGroupRequest> {
    private EmptyResult response;

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.<EmptyResult>writeEnum(this.response);
    }

    public LeaveGroupResponse(final LeaveGroupRequest packet, final EmptyResult response) {
        super(packet);
        this.response = response;
    }

    public EmptyResult getResponse() {
        return this.response;
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        this.response = packetBuffer.<EmptyResult>readEnum(EmptyResult.class);
    }

    public LeaveGroupResponse() {
    }
}
