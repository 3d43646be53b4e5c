package app.core;

/**
 * Opens the {@link Host}'s {@link MenuWidget} on right click; when built for a {@link Panel},
 * input is passed to the default handling instead.
 */
public class ClickableOverlay extends Edge {

	private Host host;

	private Panel panel;

	@Override
	public float getDefaultWidth() {
		return 0;
	}

	@Override
	public float getDefaultHeight() {
		return 0;
	}

	@Override
	public double getDelay() {
		return 20;
	}

	@Override
	public double getScale() {
		return 0;
	}

	@Override
	public void onShow() {}

	@Override
	public void onHide() {}

	/**
	 * Text length at the last re-layout. It starts at 0, so the first non-empty text always
	 * triggers one.
	 */
	private int lastTextLength = 0;

	@Override
	public void onUpdate() {}

	public ClickableOverlay(Host host) {
		super("");
		this.host = host;
		Config.setEnabled(false);
	}

	public ClickableOverlay(Panel panel) {
		super("");
		this.panel = panel;
		Config.setEnabled(false);
	}

	@Override
	public void refreshOnTextChange() {
		// Only panel overlays re-layout, and only while editing. The check compares lengths alone,
		// so an edit that keeps the length, such as replacing one character, triggers no
		// re-layout.
		if (!isEditing() || panel == null) return;
		int currentTextLength = getText().length();
		if (currentTextLength != lastTextLength) {
			panel.updateLayout();
			panel.updateBounds();
			lastTextLength = currentTextLength;
		}
	}

	@Override
	public void activate() {
		// Only host overlays claim the focus; focusing itself always happens
		if (host != null && !(Client.focused != null && Client.focused.equals(this))) {
			Client.focused = this;
		}
		focus();
	}

	@Override
	public void handleInput(ClickEvent e) {
		// Panel overlays skip the right-click menu and focus release below.
		if (panel != null) {
			super.handleInput(e);
			return;
		}
		boolean inside = getBounds().contains(e.getX(), e.getY());
		if (inside) {
			if (e.getAction().equals(Button.RIGHT_CLICK)) {
				setText("");
				((MenuWidget)host.getWidget()).open();
			}
		}
		// A click outside releases the focus
		if (Client.focused != null && !inside) {
			Client.focused = null;
			host.setSelected(false);
			setFocused(false);
		}
	}
}
