package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

/** What an ActionBuilder does with the slots it is given. */
public enum SlotAction {
    CLICK, SHIFTCLICK, SWAP, MOVE, DROP_SLOT, DROP_MOUSE_STACK;

    /**
     * What begin() runs: the action prepared last, then what was to run after it.
     */
    private static Runnable then;

    /**
     * Prepares this action on a slot of the container; when it begins, its window clicks go over the
     * player's connection to the game's server, then {@code then} runs.
     */
    public void prepare(SlotContainer container, Context2 slot, Runnable then) {
        SlotAction.then = () -> {
            Queue<WindowClick> clicks = new ArrayDeque<>();
            new ActionBuilder(this, container.getList().indexOf(slot.raw()), 0).emit(Game.getPlayer().getIndex2(), clicks);
            clicks.forEach(Game.getPlayer().getValueHandle()::send);
            then.run();
        };
    }

    public static void begin() {
        Runnable prepared = then;
        then = null;
        if (prepared != null) {
            prepared.run();
        }
    }
}
