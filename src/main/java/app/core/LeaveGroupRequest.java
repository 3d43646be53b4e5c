/*
 * Leave-group request with an empty body: both serialisation methods write and read nothing.
 */
package app.core;

public class LeaveGroupRequest extends PacketBase<LeaveGroupResponse> {
    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
    }
}
