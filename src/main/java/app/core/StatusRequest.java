/*
 * Status query with an empty body, answered by a StatusResponse.
 */
package app.core;

public class StatusRequest extends PacketBase<StatusResponse> {
    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
    }
}
