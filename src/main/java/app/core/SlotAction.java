package app.core;

/** What an ActionBuilder does with the slots it is given. */
public enum SlotAction {
    CLICK, SHIFTCLICK, SWAP, MOVE, DROP_SLOT, DROP_MOUSE_STACK;

    /**
     * What runs once the action prepared last has begun.
     */
    private static Runnable then;

    /**
     * Prepares this action on a slot of the container; then runs when it begins.
     */
    public void prepare(SlotContainer container, Context2 slot, Runnable then) {
        SlotAction.then = then;
    }

    public static void begin() {
        Runnable prepared = then;
        then = null;
        if (prepared != null) {
            prepared.run();
        }
    }
}
