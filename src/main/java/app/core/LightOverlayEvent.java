/*
 * Overlay event that adds only a public constructor to BlockOverlayEvent.
 */
package app.core;

public class LightOverlayEvent extends BlockOverlayEvent {

	public LightOverlayEvent(Object block) {
		super(block);
		}
	}
