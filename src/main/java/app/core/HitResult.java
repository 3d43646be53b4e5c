package app.core;

public class HitResult extends ProxyBase {
  private static int[] cache;
  static {
    if (getCache() == null) {
      setCache(new int[2]);
    }
  }

  public HitResult(Object n) {
    super(n);
  }

  public boolean isHit() {
    return isPresent();
  }

  /**
   * This is false when the node is absent, so getKind is never resolved for a missing node.
   */
  public boolean isTypeA() {
    if (!isPresent()) {
      return false;
    }
    if (!getKind().equals(HitKind.getBlockKind())) {
      return false;
    }

    return true;
  }

  /**
   * Outside version 13 this goes through getState. From version 35 on, getState can return null,
   * which makes this throw NullPointerException. The same applies to getSize and getIndex.
   */
  public int getCount() {
    if (GameVersion.current() == 13) {
      return Bridge.get().nodes.countOf(handle);
    }

    return getState().getZ();
  }

  public int getSize() {
    if (GameVersion.current() == 13) {
      return Bridge.get().nodes.sizeOf(handle);
    }

    return getState().getX();
  }

  public Descriptor2 getHandle() {
    // From version 35 on, a handle that is not a handle holder yields a Descriptor2 wrapping null
    // rather than null itself.
    if (GameVersion.current() >= 35) {
      return getObject();
    }

    return new Descriptor2(Bridge.get().nodes.handleOf(handle));
  }

  public PointSnapshot getStyle() {
    return new PointSnapshot(Bridge.get().nodes.styleOf(handle));
  }

  public boolean isTypeB() {
    if (!isPresent()) {
      return false;
    }
    if (!getKind().equals(HitKind.getEntityKind())) {
      return false;
    }

    return true;
  }

  public int getDepth() {
    if (GameVersion.current() == 13) {
      return Bridge.get().nodes.depthOf(handle);
    }

    // This falls back to 0 when the info is not present.
    NodeInfo nodeType = getInfo();
    if (nodeType.isPresent()) {
      return nodeType.getDepth();
    }

    return 0;
  }

  public static HitResult union(Descriptor2 unionType, PointSnapshot unionValue) {
    if (GameVersion.current() >= 35) {
      return new HitResult(Bridge.get().nodes.union(unionType.unwrap(), unionValue.unwrap()));
    }

    return new HitResult(Bridge.get().nodes.unionLegacy(unionType.unwrap(), unionValue.unwrap()));
  }

  public int getIndex() {
    if (GameVersion.current() == 13) {
      return Bridge.get().nodes.indexOf(handle);
    }

    return getState().getY();
  }

  public Occlusion toDescriptor() {
    // The arguments go in the order size, index, count.
    return Game.get().createOcclusion(getSize(), getIndex(), getCount());
  }

  public NodeInfo getInfo() {
    if (GameVersion.current() == 13) {
      return NodeInfo.fromDepth(Bridge.get().nodes.depthOf(handle));
    }

    return new NodeInfo(Bridge.get().nodes.infoOf(handle));
  }

  private Descriptor2 getObject() {
    if (ChannelType.handleHolderClass.isInstance(handle)) {
      return new Descriptor2(Bridge.get().nodes.handleOf(handle));
    }

    return new Descriptor2(null);
  }

  public void setHandle(Descriptor2 unionType) {
    Bridge.get().nodes.setHandle(handle, unionType.unwrap());
  }

  public static HitResult create(HitKind origin, PointSnapshot position, NodeInfo info,
          ObjectInfo state) {
    // origin is used only before version 35. Newer versions ignore it and pass false as the last
    // flag.
    if (GameVersion.current() >= 35) {
      return new HitResult(Bridge.get().nodes.create(position.unwrap(), info.unwrap(), state.unwrap(), false));
    }

    return new HitResult(Bridge.get().nodes.createLegacy(origin.unwrap(), position.unwrap(), info.unwrap(), state.unwrap()));
  }

  public static void setCache(int[] unionCache) {
    cache = unionCache;
  }

  public ObjectInfo getState() {
    if (GameVersion.current() >= 35) {
      // This returns null for handles that do not hold state, and callers have to allow for that.
      if (ChannelType.stateHolderClass.isInstance(handle)) {
        return new ObjectInfo(Bridge.get().nodes.stateOf(handle));
      }

      return null;
    }

    return new ObjectInfo(Bridge.get().nodes.stateOf(handle));
  }

  public HitKind getKind() {
    return new HitKind(OriginResolver.resolve(Bridge.get().nodes, handle));
  }

  public static int[] getCache() {
    return cache;
  }
}
