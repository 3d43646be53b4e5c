/*
 * Decides hover consumption from two regions: the source widget's bounds and a smaller inner
 * shape.
 */
package app.core;

import java.awt.Point;

class HitTester implements HitFilter
{
	
	final HoverSource source;
	final InnerShape bounds;
	
	@Override
	public boolean consumeHover (Point p)
	{
		// A point inside the widget but outside the inner shape is consumed here. Every other
		// point goes to the interface default.
		if (source.getWidget().getBounds().contains(p))
		{
			if (!bounds.getBounds().contains(p))
			{
				return true;
			}
		}
		
		return HitFilter.super.consumeHover(p);
	}
	
	HitTester(HoverSource source, InnerShape bounds)
	{
		this.source = source;
		this.bounds = bounds;
	}
	
}
