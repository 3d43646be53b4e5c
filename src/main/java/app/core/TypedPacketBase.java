/*
 * Service node bound to one user, fixed at construction; callers read it through getUser.
 */
package app.core;

/**
 * A service node about one user.
 */
public abstract class TypedPacketBase extends TutorialNode {
    private final UserModel user;

    public TypedPacketBase(Context context, UserModel user) {
        super(context);
        this.user = user;
    }

    public UserModel getUser() {
        return user;
    }
}
