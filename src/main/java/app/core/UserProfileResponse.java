/*
 * Replies to a LoginRequest with a UserModel preceded by a VarInt.
 */
package app.core;

public class UserProfileResponse extends PacketBase<LoginRequest> {
  /**
   * This one-argument constructor leaves user null, while writeBody needs a user.
   */
  public UserProfileResponse(LoginRequest packet) {
    super(packet);
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    // The leading VarInt is always written as 1, and readBody reads it and discards it, so it must
    // stay before the user data.
    buffer.writeVarInt(1);
    user.write(buffer);
  }

  public UserProfileResponse(LoginRequest packet, UserModel userModel) {
    this(packet);
    this.user = userModel;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    buffer.readVarInt();
    user = new UserModel(buffer);
  }

  public UserProfileResponse() {
  }

  public UserModel getUser() {
    return user;
  }

  private UserModel user;
}
