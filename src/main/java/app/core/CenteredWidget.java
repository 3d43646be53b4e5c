/*
 * Places the widget centered on its parent widget, shifted down by half the stored offset,
 * recomputing from the parent's current bounds on each layout call.
 */
package app.core;

public class CenteredWidget extends Widget {
	private double offset = 0;

	public void setOffset(double offset) {
		this.offset = offset;
	}

	@Override
	public void layout() {
		// Center on the parent widget, shifted down by half of the offset
		double centerX = getParentWidget().getX() + getParentWidget().getWidth() / 2.0;
		double centerY = getParentWidget().getY() + getParentWidget().getHeight() / 2.0 + offset / 2.0;

		// For example, parent x 0 and width 100 with own width 20 give centerX 50 and targetX 40.
		double targetX = centerX - getWidth() / 2.0;
		double targetY = centerY - getHeight() / 2.0;

		setX(targetX);
		setY(targetY);
		applyPosition();
		super.layout();
	}

	public CenteredWidget(BaseWidget parentWidget, BaseWidget widget) {
		super(parentWidget, widget);
	}
}
