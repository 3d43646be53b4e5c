/*
 * Draws a frame as two nested shadows colored by color transitions, and on each paint resizes a
 * themed inner panel to the frame's bounds. The constructor applies theme colors before adding
 * that panel as a child; dispose resets both transitions, and refresh does so only while the frame
 * is inactive.
 */
package app.core;

class RoundedFrame extends BaseFrame {
	final Window owner;
	private final ThemedPanel innerPanel;
	private final ColorTransition innerBorder = new ColorTransition(
		0.15,
		Theme.CLEAR,
		Theme.SHADOW
	);

	private final ColorTransition outerBorder = new ColorTransition(
		0.15,
		Theme.CLEAR,
		Theme.SHADOW
	);

	@Override
	public void paint() {
		RenderHelper.drawShadow(getX(), getY(), getWidth(), getHeight(), outerBorder.getCurrentColor(), (float) (getWidth() / 2.0));
		// The inner shadow is inset one pixel per side, so width and height shrink by two, and its
		// radius is two less than the outer half-width.
		RenderHelper.drawShadow(getX() + 1, getY() + 1, getWidth() - 2, getHeight() - 2, innerBorder.getCurrentColor(), ((float) (getWidth() / 2.0)) - 2);
		innerPanel.setX(getX());
		innerPanel.setY(getY());
		innerPanel.setWidth(getWidth());
		innerPanel.setHeight(getHeight());
	}

	@Override
	public void dispose() {
		outerBorder.reset();
		innerBorder.reset();
	}

	@Override
	public void applyColors() {
		outerBorder.setStartColor(Theme.SHADOW);
		outerBorder.setEndColor(Theme.SHADOW.brighter());
		innerBorder.setStartColor(Theme.CLEAR);
		innerBorder.setEndColor(Theme.GLOW);
	}

	@Override
	public void refresh() {
		if (!isActive()) {
			this.outerBorder.reset();
			this.innerBorder.reset();
		}
	}

	public RoundedFrame(Window owner, Context2 context, Theme theme) {
		this.owner = owner;
		this.innerPanel = new ThemedPanel(theme);
		// Replaces the transparent-to-SHADOW colors set in the field initializers.
		applyColors();
		setResizable(true);
		addChild(innerPanel);
	}

	@Override
	public double getPreferredWidth() {
		return 32;
	}

	@Override
	public double getPreferredHeight() {
		return 32;
	}
}
