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
	 * Duration and enabled flag are read once from the request. Later changes to the request are
	 * not seen.
	 */
	public TimedFlag(Context parent, FriendEntry request) {
		this(parent, request.getDuration(), request.isEnabled());
	}

	public TimedFlag(Context parent, long duration, boolean enabled) {
		super(parent);
		this.duration = duration;
		this.enabled = enabled;
	}
}
