/*
 * A tutorial node that carries the user model it originates from and a label, both fixed at
 * construction.
 */
package app.core;

public class NamedBinding extends TutorialNode {
    private final UserModel origin;
    private final String label;

    public NamedBinding(Context context, UserModel origin, String label) {
        super(context);
        this.origin = origin;
        this.label = label;
    }

    public UserModel getOrigin() {
        return origin;
    }

    public String getLabel() {
        return label;
    }
}
