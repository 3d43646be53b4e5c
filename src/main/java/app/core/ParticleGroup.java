package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The resources of one particle group at a place (position, scale, rotation). New resources wait
 * in toRegister and run-out ones in toUnregister until GroupRegistry.dispose handles them.
 */
class ParticleGroup {
    private final int id;
    private final Queue<TimedResource> entries = new ConcurrentLinkedQueue<>();
    private final Queue<TimedResource> toRegister = new ConcurrentLinkedQueue<>();
    private final Queue<TimedResource> toUnregister = new ConcurrentLinkedQueue<>();
    private double x, y, z;
    private float scale, rotation;

    ParticleGroup(int id) {
        this.id = id;
    }

    public void configure(double x, double y, double z, float scale, float rotation) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.scale = scale;
        this.rotation = rotation;
    }

    public Queue<TimedResource> toRegister() {
        return this.toRegister;
    }

    public Queue<TimedResource> toUnregister() {
        return this.toUnregister;
    }

    static Queue<TimedResource> entries(ParticleGroup group) {
        return group.entries;
    }

    /** Each entry counts a tick down; the ones that ran out wait to be unregistered. */
    public void tick() {
        for (TimedResource entry : this.entries) {
            if (entry.tick() && !this.toUnregister.contains(entry)) {
                this.toUnregister.add(entry);
            }
        }
    }

    /** Every entry is to be unregistered. */
    public void finish() {
        for (TimedResource entry : this.entries) {
            if (!this.toUnregister.contains(entry)) {
                this.toUnregister.add(entry);
            }
        }
    }
}
