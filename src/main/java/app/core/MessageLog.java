package app.core;

import org.jetbrains.annotations.Nullable;

/**
 * The message the user is typing to a friend, and the friend a reply goes to.
 */
public class MessageLog {
    private String input = "";
    @Nullable
    private UserModel replyTarget;

    public void setInput(String input) {
        this.input = input;
    }

    public void setReplyTarget(@Nullable UserModel replyTarget) {
        this.replyTarget = replyTarget;
    }
}
