/*
 * Invites a user by writing the whole UserModel as its body, which is rebuilt from the buffer on
 * read; UserInviteResponse is its reply type. A static flag comes with paired accessors, and
 * isUninitialized returns the negation of isInitialized.
 */
package app.core;

public class UserInviteRequest extends PacketBase<UserInviteResponse> {
  private static boolean initialized;

  static {
    if (!isUninitialized()) setInitialized(true);
  }

  public UserInviteRequest() {
  }

  public static boolean isInitialized() {
    return UserInviteRequest.initialized;
  }

  public static void setInitialized(boolean initialized) {
    UserInviteRequest.initialized = initialized;
  }

  public UserInviteRequest(UserModel invited) {
    this.invited = invited;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    invited = new UserModel(buffer);
  }

  private UserModel invited;

  public UserModel getInvited() {
    return invited;
  }

  public static boolean isUninitialized() {
    return !isInitialized();
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    // invited must be non-null here, set by the constructor or by readBody.
    invited.write(buffer);
  }
}
