/*
 * Answers a LeaveGroupRequest. The constructor that takes the request passes it to PacketBase, and
 * writeBody and readBody move the result as an enum.
 */
package app.core;

/**
 * Body is a single LeaveGroupResult enum value. The no-argument constructor leaves it null until
 * readBody.
 */
public class LeaveGroupResponse extends PacketBase<LeaveGroupRequest> {
    private LeaveGroupResult response;

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.<LeaveGroupResult>writeEnum(this.response);
    }

    public LeaveGroupResponse(final LeaveGroupRequest packet, final LeaveGroupResult response) {
        super(packet);
        this.response = response;
    }

    public LeaveGroupResult getResponse() {
        return this.response;
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        // Replaces whatever result the packet held, so a decoded packet reports what was on the
        // wire.
        this.response = packetBuffer.<LeaveGroupResult>readEnum(LeaveGroupResult.class);
    }

    public LeaveGroupResponse() {
    }
}
