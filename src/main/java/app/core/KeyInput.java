/*
 * Carries a key code and press state and routes them through several consumers before the
 * inherited dispatch. While the client is not ready, fire can flip the profiling flag. In that
 * state every key except 27 goes to the client, whose result is returned and the later steps are
 * skipped. A key that continues reaches each document if it is a positive key being pressed with
 * no screen open. Then every handler sees it, it is recorded, and the inherited dispatch gives the
 * return value.
 */
package app.core;

public class KeyInput extends Event
{
    private static final UsageTracker LISTENERS = new UsageTracker();
    private final boolean             down;
    private final int                 key;
    
    @Override
    public UsageTracker getListeners() {
        return KeyInput.LISTENERS;
    }
    
    public KeyInput(final int key, final boolean down) {
        this.key = key;
        this.down = down;
    }
    
    public int getKey() {
        return this.key;
    }
    
    public boolean isDown() {
        return this.down;
    }
    
    private static WrappedException unwrap(final WrappedException ex) {
        return ex;
    }
    
    public static UsageTracker getEventListeners() {
        return KeyInput.LISTENERS;
    }
    
    @Override
    public boolean fire() {
        // Keys 9 and 114 held together toggle event profiling
        try {
            if (!Client.instance.isReady() && Input.isKeyDown(9) && Input.isKeyDown(114)) {
                EventBus.profiling = !EventBus.profiling;
            }
        }
        catch (WrappedException ex) {
            throw unwrap(ex);
        }
        try {
            // Key 27 is exempt, so even before the client is ready it goes on to the documents,
            // handlers, recorder and listeners.
            if (!Client.instance.isReady() && this.getKey() != 27) {
                return Client.instance.handleKey(this);
            }
        }
        catch (WrappedException ex) {
            throw unwrap(ex);
        }
        try {
            if (this.key > 0 && this.down && Game.getInstance().getScreen() == null) {
                for (final Document document : Sync.instance.getDocumentManager().getDocuments()) {
                    document.onKey(this.key);
                }
            }
        }
        catch (WrappedException ex) {
            throw unwrap(ex);
        }
        for (final Handler2 handler : Sync.instance.getHandlerManager().getHandlers()) {
            handler.onKeyEvent(this);
        }
        // Recording runs after all handlers and before the listeners are dispatched.
        ClientSession.instance.getEventRecorder().record(this);
        return super.fire();
    }
}
