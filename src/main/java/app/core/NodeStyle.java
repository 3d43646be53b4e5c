package app.core;

/** The display style the game keeps for an attribute holder. */
public class NodeStyle extends ProxyBase {
    public NodeStyle(Object handle) {
        super(handle);
    }
}
