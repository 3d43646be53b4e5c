package app.core;

public class TimedFlag extends TutorialNode {
	private final long duration;
	private final boolean enabled;

	public boolean isEnabled() {
		return this.enabled;
	}

	public long getDuration() {
		return this.duration;
	}

	/**
	 * Duration and enabled flag are read once from the friend entry. Later changes to the entry are
	 * not seen.
	 */
	public TimedFlag(Context parent, FriendEntry friend) {
		this(parent, friend.getDuration(), friend.isEnabled());
	}

	public TimedFlag(Context parent, long duration, boolean enabled) {
		super(parent);
		this.duration = duration;
		this.enabled = enabled;
	}
}
