package app.core;

public class Node2 extends ProxyBase {
  private static int[] cache;
  static {
    if (getCache() == null) {
      setCache(new int[2]);
    }
  }

  public Node2(Object n) {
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
    if (!getKind().equals(OriginHandle.getOrigin())) {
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

  public EntityWrapper getHandle() {
    // From version 35 on, a handle that is not a handle holder yields a EntityWrapper wrapping null
    // rather than null itself.
    if (GameVersion.current() >= 35) {
      return getObject();
    }

    return new EntityWrapper(Bridge.get().nodes.handleOf(handle));
  }

  public PointSnapshot getStyle() {
    return new PointSnapshot(Bridge.get().nodes.styleOf(handle));
  }

  public boolean isTypeB() {
    if (!isPresent()) {
      return false;
    }
    if (!getKind().equals(OriginHandle.getAlternate())) {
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

  public static Node2 union(EntityWrapper unionType, PointSnapshot unionValue) {
    if (GameVersion.current() >= 35) {
      return new Node2(Bridge.get().nodes.union(unionType.unwrap(), unionValue.unwrap()));
    }

    return new Node2(Bridge.get().nodes.unionLegacy(unionType.unwrap(), unionValue.unwrap()));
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

  private EntityWrapper getObject() {
    if (ChannelType.handleHolderClass.isInstance(handle)) {
      return new EntityWrapper(Bridge.get().nodes.handleOf(handle));
    }

    return new EntityWrapper(null);
  }

  public void setHandle(EntityWrapper unionType) {
    Bridge.get().nodes.setHandle(handle, unionType.unwrap());
  }

  public static Node2 create(OriginHandle origin, PointSnapshot position, NodeInfo info,
          ObjectInfo state) {
    // origin is used only before version 35. Newer versions ignore it and pass false as the last
    // flag.
    if (GameVersion.current() >= 35) {
      return new Node2(Bridge.get().nodes.create(position.unwrap(), info.unwrap(), state.unwrap(), false));
    }

    return new Node2(Bridge.get().nodes.createLegacy(origin.unwrap(), position.unwrap(), info.unwrap(), state.unwrap()));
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

  public OriginHandle getKind() {
    return new OriginHandle(OriginResolver.resolve(Bridge.get().nodes, handle));
  }

  public static int[] getCache() {
    return cache;
  }
}
