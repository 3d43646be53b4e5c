/*
 * Layer event that fires exactly like BlockLayerEvent and shares its static layer and listeners.
 */
package app.core;

public class TranslucentLayerEvent extends BlockLayerEvent {

	public TranslucentLayerEvent(Object block) {
		super(block);
		}

	@Override
	public boolean fire() {
		return super.fire();
		}
	
}
