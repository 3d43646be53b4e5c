/*
 * Shared array packet built from a parent context and an owning friend request.
 */
package app.core;

public class TypedNode extends SharedArrayPacket {
	public TypedNode(Context parent, FriendRequest owner) {
		super(parent, owner);
	}
}
