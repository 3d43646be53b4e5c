/*
 * Overlay event that adds only a public constructor to BlockOverlayEvent.
 */
package app.core;

public class SelectionOverlayEvent extends BlockOverlayEvent {

	public SelectionOverlayEvent(Object block) {
		super(block);
		}
	}
