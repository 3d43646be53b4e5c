/*
 * Listener holder carrying the previous and new profile documents of a profile switch. It
 * implements ListenerHolder rather than extending Event, and its listener tracker is static, so
 * all instances share it.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public class ProfileChangeEvent implements ListenerHolder {

	/**
	 * May be null, as the annotation marks, so readers must check it before use.
	 */
	@Nullable
	private final Document previousProfile;
	private final Document newProfile;
	private static final UsageTracker listeners = new UsageTracker();
	
	public ProfileChangeEvent(@Nullable Document prev, Document next) {
		previousProfile = prev;
		newProfile = next;
		}

	public Document getPreviousProfile() {
		return previousProfile;
		}

	public Document getNewProfile() {
		return newProfile;
		}

	@Override
	public UsageTracker getListeners() {
		return listeners;
		}

	public static UsageTracker getEventListeners() {
		return listeners;
		}

}
