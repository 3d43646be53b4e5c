/*
 * Activates the owning panel on a click unless the panel or its parent is disabled.
 */
package app.core;

import java.awt.Point;

class PointerHandler implements HitFilter
{
	
	final Panel owner;
	
	PointerHandler(Panel p)
	{
		this.owner = p;
	}
	
	@Override
	public void onClick (Point p, Button b)
	{
		if (owner.isDisabled())
		{
			return;
		}
		
		// The owner is checked first, and then its parent.
		if (Panel.getParent(owner).isDisabled())
		{
			return;
		}
		
		Panel.activate(owner);
		return;
	}
	
}
