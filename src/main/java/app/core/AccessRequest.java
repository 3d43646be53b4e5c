package app.core;

import org.jetbrains.annotations.Nullable;

/**
 * A handler asking to work on an item context; either may be absent.
 */
public class AccessRequest {
    private final Handler handler;
    private final Context2 context;

    public AccessRequest(@Nullable Handler handler, @Nullable Context2 context) {
        this.handler = handler;
        this.context = context;
    }

    @Nullable
    public Handler getHandler() {
        return handler;
    }

    @Nullable
    public Context2 getContext() {
        return context;
    }
}
