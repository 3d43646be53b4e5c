package app.core;

/**
 * What a StateHandler is made for (kept as its target; StateHandler calls none of its members).
 */
public interface Scheduler {
}
