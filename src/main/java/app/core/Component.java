package app.core;

/**
 * Base interface for components that expose a state object and a readiness flag.
 */
public interface Component {

	/**
	 * Returns the state object associated with this component.
	 * @return the underlying state instance
	 */
	ComponentState getState();


	/**
	 * Does nothing by default. Implementers override it only when they need it.
	 */
	default void attachChild(Component child) {}

	/**
	 * Checks whether this component is ready.
	 *
	 * @return true if the component is ready, false otherwise
	 */
	boolean isReady();

	/**
	 * Lifecycle hooks that do nothing unless overridden.
	 */
	default void onStart() {}

	default void onStop() {}


}
