/*
 * Wraps a FriendRequest in a MessageBase, passing true as its second constructor argument.
 */
package app.core;

public class FriendRequestMessage extends MessageBase {

	public FriendRequestMessage(FriendRequest request) {
		super(request, true);
	}
}
