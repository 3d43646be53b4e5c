/*
 * Reply to a UsernameRequest whose body depends on its UsernameState. The state is always written
 * first. SUCCESSFUL adds the username and a cooldown long, COOLDOWN adds only the cooldown, and
 * any other state has no further body. readBody mirrors writeBody branch by branch, so the two
 * must stay in step.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public class UsernameResponse extends PacketBase<UsernameRequest> {
    //static initializer
    static {
        if(UsernameResponse.getSuggestions() == null){
            // Creates a two-element array of nulls; the later field declaration has no initializer
            // and keeps it.
            UsernameResponse.setSuggestions(new String[2]);
        }
    }
    //static fields
    private static String[] suggestions;

    public static void setSuggestions(final String[] suggestions) {
        UsernameResponse.suggestions = suggestions;
    }

    public static String[] getSuggestions() {
        return suggestions;
    }

    public UsernameState getState() {
        return this.state;
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        this.state = packetBuffer.<UsernameState>readEnum(UsernameState.class);
        try {
            if (this.state == UsernameState.SUCCESSFUL) {
                // The username is read with a 16-character limit.
                this.username = packetBuffer.readString(16);
                this.cooldown = packetBuffer.readLong();
            }
        } catch (WrappedException ex) {
            // rethrow returns the same exception, so it is rethrown unchanged.
            throw rethrow(ex);
        }
        try {
            // At most one of the two branches matches, because state holds a single value.
            if (this.state == UsernameState.COOLDOWN) {
                this.cooldown = packetBuffer.readLong();
            }
        } catch (WrappedException ex2) {
            throw rethrow(ex2);
        }
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Sets only the state: username stays null and cooldown zero, so only SUCCESSFUL or COOLDOWN
     * states add body fields.
     */
    public UsernameResponse(@Nullable final UsernameRequest packet, final UsernameState state) {
        super(packet);
        this.state = state;
    }

    /**
     * With state COOLDOWN, writeBody emits only the state and this long.
     */
    public UsernameResponse(@Nullable final UsernameRequest packet, final long cooldown) {
        this(packet, UsernameState.COOLDOWN);
        this.cooldown = cooldown;
    }

    /**
     * Returns its argument, which lets callers write it as the operand of throw.
     */
    private static WrappedException rethrow(final WrappedException ex) {
        return ex;
    }

    public long getCooldown() {
        return this.cooldown;
    }

    public UsernameResponse() {
    }

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.<UsernameState>writeEnum(this.state);
        try {
            if (this.state == UsernameState.SUCCESSFUL) {
                packetBuffer.writeString(this.username);
                packetBuffer.writeLong(this.cooldown);
            }
        } catch (WrappedException ex) {
            throw rethrow(ex);
        }
        try {
            if (this.state == UsernameState.COOLDOWN) {
                packetBuffer.writeLong(this.cooldown);
            }
        } catch (WrappedException ex2) {
            throw rethrow(ex2);
        }
    }

    /**
     * With state SUCCESSFUL, writeBody emits the state, the username and the cooldown.
     */
    public UsernameResponse(@Nullable final UsernameRequest packet, final String username, final long cooldown) {
        this(packet, UsernameState.SUCCESSFUL);
        this.username = username;
        this.cooldown = cooldown;
    }

    private String username;
    private long cooldown;
    private UsernameState state;
}
