package app.core;

/**
 * A resource of a particle group that lives for a number of ticks: registered into the group's
 * entries on the next dispose pass and unregistered once its ticks have run out.
 */
class TimedResource {
    private final int id;
    private int ticksLeft;
    private boolean registered;

    TimedResource(int id, int ticks) {
        this.id = id;
        this.ticksLeft = ticks;
    }

    public void register() {
        this.registered = true;
    }

    public void unregister() {
        this.registered = false;
    }

    /** Counts one tick down; true once the resource has run out. */
    boolean tick() {
        return --this.ticksLeft <= 0;
    }

    static int readId(TimedResource resource) {
        return resource.id;
    }
}
