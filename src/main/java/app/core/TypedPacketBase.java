package app.core;

/**
 * A service node about one user: the user is its type.
 */
public abstract class TypedPacketBase extends TutorialNode {
    private final UserModel type;

    public TypedPacketBase(Context context, UserModel type) {
        super(context);
        this.type = type;
    }

    public UserModel getType() {
        return type;
    }
}
