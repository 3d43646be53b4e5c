package app.core;

import java.awt.Point;

class ClickRelay implements HitFilter
{
	
	final Button first;
	final ClickHandler handler;
	
	ClickRelay(ClickHandler r, Button g)
	{
		this.handler = r;
		this.first = g;
	}
	
	@Override
	public void onClick (Point p, Button b)
	{
		// Point and button are ignored; the stored gesture is always dispatched.
		ClickHandler.dispatch(handler, Gestures.toEvent(first));
		return;
	}
	
}
