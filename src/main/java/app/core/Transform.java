/*
 * Transform state of scale, position on three axes, rotation and width. It can be applied, reset
 * or translated; the implementer defines what each call does.
 */
package app.core;

public interface Transform
{
	
	public boolean isValid ();
	
	public Bounds getBounds ();

	public void setScale (double zoom);
	
	public double getScale ();

	public void setX (double x);
	
	public double getX ();

	public void setY (double y);
	
	public double getY ();

	public void setZ (double z);
	
	public double getZ ();

	public double getRotation();
	
	public void apply ();
	
	public void reset ();

	/**
	 * Takes only x and y offsets; z is changed through setZ.
	 */
	public void translate (double x, double y);

	public double getWidth();

	public void setWidth(double width);
	
}
