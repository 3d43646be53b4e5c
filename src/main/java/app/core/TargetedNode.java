package app.core;

/**
 * The user goes to the base class. Target and tag are kept here and never change.
 */
public class TargetedNode extends TypedPacketBase {
	private final UserModel target;
	private final String tag;

	public UserModel getTarget() {
		return this.target;
	}

	public TargetedNode(Context parent, UserModel user, UserModel target, String tag) {
		super(parent, user);
		this.target = target;
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}
}
