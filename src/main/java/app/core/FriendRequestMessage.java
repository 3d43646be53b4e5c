package app.core;

public class FriendRequestMessage extends MessageBase {

	public FriendRequestMessage(Descriptor m_idDescriptor) {
		// Always passes true as the second argument to MessageBase.
		super(m_idDescriptor, true);
	}
}
