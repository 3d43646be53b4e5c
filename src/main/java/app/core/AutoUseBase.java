package app.core;

/**
 * Base of the modules that use the held item by themselves: on every tick while the module says it
 * is running, the game's use key is clicked once.
 */
public abstract class AutoUseBase extends ModuleBase<AutoUseSettings> {
    public AutoUseBase(Handler2 handler, String name) {
        super(handler, name);
    }

    public abstract boolean shouldRun();

    public abstract boolean isRunning();

    @Subscribe
    public void onUpdate(UpdateEvent event) {
        if (isRunning()) {
            ClientHolder.INSTANCE.useItem();
        }
    }
}
