package app.core;

/** The data a game object carries (its name and its text data). */
public class Payload extends ProxyBase {
    public Payload(Object handle) {
        super(handle);
    }

    public String getData() { return SyntheticAccess.get().labels.data(handle); }
    public String getName() { return SyntheticAccess.get().labels.text(handle); }
}
