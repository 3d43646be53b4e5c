package app.core;

/**
 * Carries no body; answered by ActionResponse.
 */
public class ActionRequest extends PacketBase<ActionResponse> {
    @Override
    public void writeBody(PacketBuffer buffer) {
    }

    @Override
    public void readBody(PacketBuffer buffer) {
    }
}
