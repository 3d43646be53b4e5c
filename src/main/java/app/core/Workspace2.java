package app.core;

/**
 * A screen over a model: the controls on it are enabled while the model's state is on, and it
 * can be shut down.
 */
public class Workspace2 extends Panel {
    private final Model model = new Model();

    /**
     * What the workspace edits: its on/off state.
     */
    public static class Model {
        public final Toggle state = new Toggle();
    }

    static Model getModel(Workspace2 workspace) {
        return workspace.model;
    }

    /**
     * Hides the workspace.
     */
    static void shutdown(Workspace2 workspace) {
        workspace.setVisible(false);
    }
}
