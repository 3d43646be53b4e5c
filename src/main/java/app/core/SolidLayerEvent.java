/*
 * Layer event that fires exactly like BlockLayerEvent and shares its static layer and listeners.
 */
package app.core;

public class SolidLayerEvent extends BlockLayerEvent {

	public SolidLayerEvent(Object block) {
		super(block);
		}

	@Override
	public boolean fire() {
		return super.fire();
		}	
	
}
