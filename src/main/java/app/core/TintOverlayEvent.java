/*
 * Overlay event that adds only a public constructor to BlockOverlayEvent.
 */
package app.core;

public class TintOverlayEvent extends BlockOverlayEvent {

	public TintOverlayEvent(Object block) {
		super(block);
		}
	}
