package app.core;

/**
 * The type goes to the base class. Target and tag are kept here and never change.
 */
public class TargetedNode extends TypedPacketBase {
	private final UserModel target;
	private final String tag;

	public UserModel getTarget() {
		return this.target;
	}

	public TargetedNode(Context parent, UserModel type, UserModel target, String tag) {
		super(parent, type);
		this.target = target;
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}
}
