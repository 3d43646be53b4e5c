package app.core;

import java.util.List;

/**
 * The item-id list a handler works on; valid while it names at least one item and only positive
 * ids.
 */
public abstract class ListState {
    private final Handler2 handler;

    protected ListState(Handler2 handler) {
        this.handler = handler;
    }

    public abstract List<Integer> getItemIds();

    public abstract void setItemIds(List<Integer> ids);

    public abstract boolean isLocked();

    public boolean isValid() {
        List<Integer> ids = getItemIds();
        return !ids.isEmpty() && ids.stream().allMatch(id -> id != null && id > 0);
    }
}
