/*
 * Relays a click to the stored handler as an event built from the button given at construction;
 * the click point and the clicked button passed to onClick are not used.
 */
package app.core;

import java.awt.Point;

class ClickRelay implements HitFilter
{
	
	final Button button;
	final ClickHandler handler;
	
	ClickRelay(ClickHandler handler, Button button)
	{
		this.handler = handler;
		this.button = button;
	}
	
	@Override
	public void onClick (Point point, Button clicked)
	{
		ClickHandler.dispatch(handler, Gestures.toEvent(button));
		return;
	}
	
}
