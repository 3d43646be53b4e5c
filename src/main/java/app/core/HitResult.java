/*
 * Wraps a raw hit handle and reads its kind, position, side, hit point and entity through
 * Bridge.get().nodes, choosing the bridge call by GameVersion.current(). Version 13 reads block
 * coordinates and the side index straight from the node, while later versions go through the
 * getBlockPos and getSide wrappers. From version 35, entity lookup, block position, union and
 * creation switch to newer calls. Static factories build new hits, and a shared static int array
 * is set up at class load.
 */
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

  public boolean isBlockHit() {
    // Checked first so getKind is only resolved for a present handle; isEntityHit follows the same
    // order.
    if (!isPresent()) {
      return false;
    }
    if (!getKind().equals(HitKind.getBlockKind())) {
      return false;
    }

    return true;
  }

  /**
   * Outside version 13 this goes through getBlockPos. From version 35 on, getBlockPos can return null,
   * which makes this throw NullPointerException. The same applies to getBlockX and getBlockY.
   */
  public int getBlockZ() {
    if (GameVersion.current() == 13) {
      // Version 13 takes Z from nodes.countOf, X from sizeOf and Y from indexOf, with no position
      // wrapper.
      return Bridge.get().nodes.countOf(handle);
    }

    return getBlockPos().getZ();
  }

  public int getBlockX() {
    if (GameVersion.current() == 13) {
      return Bridge.get().nodes.sizeOf(handle);
    }

    return getBlockPos().getX();
  }

  public EntityWrapper getHandle() {
    // From version 35 on, a handle that is not a handle holder yields an EntityWrapper wrapping null
    // rather than null itself.
    if (GameVersion.current() >= 35) {
      return getObject();
    }

    // Before version 35 handleOf is read without the handle-holder type check that getObject
    // makes.
    return new EntityWrapper(Bridge.get().nodes.handleOf(handle));
  }

  public PointSnapshot getHitPoint() {
    return new PointSnapshot(Bridge.get().nodes.styleOf(handle));
  }

  public boolean isEntityHit() {
    if (!isPresent()) {
      return false;
    }
    if (!getKind().equals(HitKind.getEntityKind())) {
      return false;
    }

    return true;
  }

  public int getSideIndex() {
    if (GameVersion.current() == 13) {
      // Version 13 returns the raw depthOf value, the same one getSide passes to
      // HitSide.fromIndex.
      return Bridge.get().nodes.depthOf(handle);
    }

    HitSide side = getSide();
    if (side.isPresent()) {
      return side.getIndex();
    }

    // Later versions fall back to 0 when the side wrapper is not present.
    return 0;
  }

  public static HitResult union(EntityWrapper entity, PointSnapshot point) {
    if (GameVersion.current() >= 35) {
      return new HitResult(Bridge.get().nodes.union(entity.unwrap(), point.unwrap()));
    }

    return new HitResult(Bridge.get().nodes.unionLegacy(entity.unwrap(), point.unwrap()));
  }

  public int getBlockY() {
    if (GameVersion.current() == 13) {
      return Bridge.get().nodes.indexOf(handle);
    }

    return getBlockPos().getY();
  }

  public Occlusion getBlockState() {
    // Each coordinate is read separately, so outside version 13 getBlockPos runs three times and
    // builds three ObjectInfo wrappers.
    return Game.get().createOcclusion(getBlockX(), getBlockY(), getBlockZ());
  }

  public HitSide getSide() {
    if (GameVersion.current() == 13) {
      return HitSide.fromIndex(Bridge.get().nodes.depthOf(handle));
    }

    return new HitSide(Bridge.get().nodes.infoOf(handle));
  }

  private EntityWrapper getObject() {
    if (ChannelType.handleHolderClass.isInstance(handle)) {
      return new EntityWrapper(Bridge.get().nodes.handleOf(handle));
    }

    return new EntityWrapper(null);
  }

  public void setEntity(EntityWrapper entity) {
    Bridge.get().nodes.setHandle(handle, entity.unwrap());
  }

  public static HitResult create(HitKind kind, PointSnapshot point, HitSide side,
          ObjectInfo blockPos) {
    // kind is used only before version 35. Newer versions ignore it and pass false as the last
    // flag.
    if (GameVersion.current() >= 35) {
      return new HitResult(Bridge.get().nodes.create(point.unwrap(), side.unwrap(), blockPos.unwrap(), false));
    }

    return new HitResult(Bridge.get().nodes.createLegacy(kind.unwrap(), point.unwrap(), side.unwrap(), blockPos.unwrap()));
  }

  public static void setCache(int[] unionCache) {
    cache = unionCache;
  }

  public ObjectInfo getBlockPos() {
    if (GameVersion.current() >= 35) {
      // From version 35 only a state-holder handle carries a block position; any other handle
      // yields null.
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
