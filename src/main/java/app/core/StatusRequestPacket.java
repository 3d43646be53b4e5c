package app.core;

/**
 * Asks for the service's status message. Carries no body; answered by StatusResponsePacket.
 */
public class StatusRequestPacket extends PacketBase<StatusResponsePacket> {
    @Override
    public void writeBody(PacketBuffer buffer) {
    }

    @Override
    public void readBody(PacketBuffer buffer) {
    }
}
