/*
 * Tutorial node pairing a timestamp with a label. Both are fixed at construction and returned
 * unchanged.
 */
package app.core;

public class TimedLabel extends TutorialNode {
	private final long timestamp;
	private final String label;

	public long getTimestamp() {
		return this.timestamp;
	}

	public TimedLabel(Context parent, long timestamp, String label) {
		super(parent);
		this.timestamp = timestamp;
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}
}
