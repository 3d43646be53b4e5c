package app.core;

public class FriendRequestPacket implements Packet {
	private Descriptor request;
	@Override
	public void read(PacketBuffer packetBuffer) {
		this.request = new Descriptor(packetBuffer);
	}

    public FriendRequestPacket(Descriptor friendRequest) {
		this.request = friendRequest;
	}

	/**
	 * Leaves request null until read is called. Calling write before then throws a
	 * NullPointerException.
	 */
	public FriendRequestPacket() {

	}

	public Descriptor getRequest() {
		return request;
	}

	@Override
	public void write(PacketBuffer packetBuffer) {
		this.request.write(packetBuffer);
	}
}
