/*
 * Passes its context and user model straight to TypedPacketBase and adds nothing.
 */
package app.core;

public class TypedPacket extends TypedPacketBase {
    public TypedPacket(Context context, UserModel child) {
        super(context, child);
    }
}
