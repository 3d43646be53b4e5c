/*
 * Tutorial node that holds a user model, fixed at construction, under its parent context.
 */
package app.core;

public class StyleHolder extends TutorialNode {
	private final UserModel style;

	public StyleHolder(Context parent, UserModel style) {
		super(parent);
		this.style = style;
	}

	public UserModel getStyle() {
		return this.style;
	}
}
