package app.core;

/**
 * Visits a module declaration: main class (title), packages (flags), requires (fields),
 * exports (children), opens (styles), uses (values) and provides (extras). Every visit does
 * nothing here.
 */
public abstract class ElementWriter {
    protected final int api;

    protected ElementWriter(int api) {
        this.api = api;
    }

    public void setTitle(String title) {
    }

    public void addFlag(String flag) {
    }

    public void addField(String name, int type, String value) {
    }

    public void addChild(String name, int type, String... values) {
    }

    public void addStyle(String name, int type, String... values) {
    }

    public void addValue(String value) {
    }

    public void addExtra(String name, String... values) {
    }

    /** The end of the module. */
    public void reset() {
    }
}
