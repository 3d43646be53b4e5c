/*
 * Hit filter that consumes a hover only when the point falls outside the owning panel's area.
 */
package app.core;

import java.awt.Point;

class PointFilter implements HitFilter {

	final HoverPanel owner;
	PointFilter(HoverPanel owner) {
		this.owner = owner;
		}
	
	@Override
	public boolean consumeHover(Point p) {
		try {
		return !owner.getArea().contains(p);	
		} catch (BadBytecodeException e) {
            throw e;
        	}
		}

}
