package app.core;

public abstract class AbstractCenteredNode extends BaseNode {
	@Override
	public void positionChildren() {
		if (getParent() instanceof Panel) {
			// Acts only on a Panel parent, placing it so this node's preferred box centers at
			// a quarter of the screen size.
			getParent().setX(Screen.getWidth() / 4 - getPreferredWidth() / 2.0);
			getParent().setY(Screen.getHeight() / 4 - getPreferredHeight() / 2.0);
		}
	}

	@Override
	public void onEvent(ClickEvent event) {
	}

	@Override
	public void onDetach() {
	}

	@Override
	public void onAttach() {
	}

	@Override
	public double getPreferredWidth() {
		return 20;
	}

	@Override
	public double getPreferredHeight() {
		return 20;
	}
}
