package app.core;

/**
 * What a SelectTask selects for: flagged once its task has been selected.
 */
public class TaskOwner {
    private boolean flag;

    static void setFlag(TaskOwner owner, boolean flag) {
        owner.flag = flag;
    }
}
