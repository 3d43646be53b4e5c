/*
 * Keeps particle groups in a concurrent map keyed by integer id. addGroup creates a group the
 * first time an id is seen and reconfigures it on every call, tick and finish pass through to each
 * group, dispose drains each group's pending queues, and findGroupId searches group entries for a
 * resource id.
 */
package app.core;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

class GroupRegistry {

	private final Map<Integer, ParticleGroup> groups;

	public void dispose() {
		for (final Integer i : groups.keySet()) {
			final ParticleGroup group = groups.get(i);
			// Registrations are drained before unregistrations, so a resource queued in both ends
			// up unregistered and removed from the group's entries.
			while (group.toRegister().size() > 0) {
				final TimedResource r = group.toRegister().poll();
				r.register();
			}
			while (group.toUnregister().size() > 0) {
				final TimedResource r = group.toUnregister().poll();
				r.unregister();
				ParticleGroup.entries(group).remove(r);
			}
		}
	}

	public void tick() {
		for (final Integer i : groups.keySet()) {
			final ParticleGroup group = groups.get(i);
			group.tick();
		}
	}

	public void clear() {
		groups.clear();
	}

	public void finish() {
		for (final Integer x : groups.keySet()) {
			final ParticleGroup group = groups.get(x);
			group.finish();
		}
	}

	public ParticleGroup get(final int i) {
		return groups.get(i);
	}

	private GroupRegistry() {
		this.groups = new ConcurrentHashMap<Integer, ParticleGroup>();
	}

	public ParticleGroup addGroup(final int id, final double x, final double y, final double z, final float scale, final float rotation) {
		// An existing group is kept, so earlier entries survive and only the configuration
		// changes.
		if (!groups.containsKey(id)) {
			groups.put(id, new ParticleGroup(id));
		}
		final ParticleGroup group = groups.get(id);
		group.configure(x, y, z, scale, rotation);
		return group;
	}

	/**
	 * Returns the first group whose entries hold the given resource id, in the map's unspecified
	 * iteration order, or -1 if none match.
	 */
	public int findGroupId(final int id) {
		for (final Integer gid : groups.keySet()) {
			final ParticleGroup group = groups.get(gid);
			final Queue<TimedResource> entries = ParticleGroup.entries(group);
			for (final TimedResource entry : entries) {
				final int readId = TimedResource.readId(entry);
				if (readId == id) {
					return gid;
				}
			}
		}
		return -1;
	}

}
