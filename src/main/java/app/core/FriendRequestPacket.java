package app.core;

public class FriendRequestPacket implements Packet {
	private FriendRequest request;
	@Override
	public void read(PacketBuffer packetBuffer) {
		this.request = new FriendRequest(packetBuffer);
	}

    public FriendRequestPacket(FriendRequest friendRequest) {
		this.request = friendRequest;
	}

	/**
	 * Leaves request null until read is called. Calling write before then throws a
	 * NullPointerException.
	 */
	public FriendRequestPacket() {

	}

	public FriendRequest getRequest() {
		return request;
	}

	@Override
	public void write(PacketBuffer packetBuffer) {
		this.request.write(packetBuffer);
	}
}
