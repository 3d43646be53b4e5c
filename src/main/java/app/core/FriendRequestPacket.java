package app.core;

public class FriendRequestPacket implements Packet {
	private Descriptor request;
	@Override
	public void readFrom(PacketBuffer packetBuffer) {
		this.request = new Descriptor(packetBuffer);
	}

    public FriendRequestPacket(Descriptor friendRequest) {
		this.request = friendRequest;
	}

	/**
	 * Leaves request null until readFrom is called. Calling writeTo before then throws a
	 * NullPointerException.
	 */
	public FriendRequestPacket() {

	}

	public Descriptor getRequest() {
		return request;
	}

	@Override
	public void writeTo(PacketBuffer packetBuffer) {
		this.request.write(packetBuffer);
	}
}
