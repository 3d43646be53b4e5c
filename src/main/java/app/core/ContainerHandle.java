/*
 * Holds a raw game object through ProxyBase and adds no behaviour of its own.
 */
package app.core;

public class ContainerHandle extends ProxyBase {

    public ContainerHandle(Object handle) {
        super(handle);
    }
}
