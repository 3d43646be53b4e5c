package app.core;

/**
 * A condition that holds or not at the moment it is asked (e.g. a game version check).
 */
@FunctionalInterface
public interface ConditionMatcher {
    boolean isActive();

    default boolean matches() {
        return isActive();
    }
}
