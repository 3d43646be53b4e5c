/*
 * Wraps a resource handle, giving its identity and its location; the location is passed through a
 * Resource wrapper, and what its unwrap returns is re-wrapped as a ContainerHandle.
 */
package app.core;

public class ResourceHolder extends ProxyBase {

    public IdentityRef getIdentity() { return new IdentityRef(SyntheticAccess.get().resources.identity(handle)); }

    public ContainerHandle getLocation() {
        Resource res = new Resource(SyntheticAccess.get().resources.location(handle));
        return new ContainerHandle(res.unwrap());
    }

    public ResourceHolder(Object handle) { super(handle); }
}
