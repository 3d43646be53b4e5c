package app.core;

/**
 * A profile of the client's settings, kept by the DocumentManager of Sync.
 */
public class Document {
    private String name;
    private boolean modified;

    public Document(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    /**
     * Called for each key pressed while no screen is open.
     */
    public void onKey(int key) {
    }
}
