/*
 * Reads a wrapped handle's properties through PropertyAccess, wrapping each raw result in a fresh
 * Payload, Layout or Bounds on every call; nothing is cached.
 */
package app.core;

public class Descriptor3 extends ProxyBase {
  public String getName() {
    // From version 35 the name is read through a newly built metadata Payload.
    if (GameVersion.current() >= 35) {
      return getMetadata().getName();
    }

    return PropertyAccess.readName(Bridge.get().properties, handle);
  }

  public Payload getMetadata() {
    return new Payload(PropertyAccess.readMetadata(Bridge.get().properties, handle));
  }

  public Layout getLayout() {
    return new Layout(PropertyAccess.readLayout(Bridge.get().properties, handle));
  }

  public Descriptor3(Object handle) {
    super(handle);
  }

  public Bounds getBounds() {
    return new Bounds(PropertyAccess.readBounds(Bridge.get().properties, handle));
  }
}
