/*
 * Packet carrying a single UserModel invite and answered by an InvitePacket-specific response
 * type; the body is just that model's own serialised form.
 */
package app.core;

public class InvitePacket extends PacketBase<InviteResponsePacket> {
    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        this.invite = new UserModel(packetBuffer);
    }

    public InvitePacket() {
    }

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        // invite must already be set, either by the constructor or by readBody.
        this.invite.write(packetBuffer);
    }

    public UserModel getInvite() {
        return this.invite;
    }

    public InvitePacket(final UserModel invite) {
        this.invite = invite;
    }

    private UserModel invite;
}
