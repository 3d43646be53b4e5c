package app.core;

/**
 * A screen whose layout is refreshed after an action on it has run.
 */
public class Workspace extends Panel {
    static void refresh(Workspace workspace) {
        workspace.updateLayout();
    }
}
