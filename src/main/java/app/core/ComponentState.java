package app.core;

/**
 * The state object a component exposes.
 */
public class ComponentState {
}
