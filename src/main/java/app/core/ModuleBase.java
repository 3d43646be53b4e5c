package app.core;

import java.util.function.Predicate;

public class ModuleBase<T extends Handler2> extends Handler2 {
    private static int[] flags;

    private final EventBus eventBus;

    private final Handler2 settings;

    private boolean enabled;

    static {
        if (getFlags() == null) {
            setFlags(new int[4]);
        }
    }

    public static int[] getFlags() {
        return flags;
    }

    public static void setFlags(int[] flags) {
        ModuleBase.flags = flags;
    }

    @Override
    protected Predicate<ListenerHolder> getEventPredicate() {
        return v -> this.checkActive() && this.shouldHandle();
    }

    public boolean isActive() {
        return super.checkActive();
    }

    public T getSettings() {
        return (T)this.settings;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The key that switches the module on and off; 0 for none. */
    private int key;

    public void setKey(int key) {
        this.key = key;
    }

    @Override
    public void onKeyEvent(KeyInput event) {
        if (key != 0 && event.isDown() && event.getKey() == key) {
            setEnabled(!enabled);
        }
    }

    public ModuleBase(Handler2 settings, String name, boolean enabled) {
        super(name);
        this.settings = settings;
        this.enabled = enabled;
        this.eventBus = new EventBus(this);
    }

    public EventBus getEventBus() {
        return this.eventBus;
    }

    public ModuleBase(Handler2 settings, String name) {
        this(settings, name, true);
    }

    public boolean shouldHandle() {
        return this.eventBus.isActive();
    }
}
