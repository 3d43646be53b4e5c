package app.core;

/** What an ActionBuilder does with the slots it is given. */
public enum SlotAction {
    CLICK, SHIFTCLICK, SWAP, MOVE, DROP_SLOT, DROP_MOUSE_STACK
}
