/*
 * Wraps an object handle through ProxyBase, adding no members.
 */
package app.core;

public class StackView extends ProxyBase {
    public StackView(Object handle) {
        super(handle);
    }
}
