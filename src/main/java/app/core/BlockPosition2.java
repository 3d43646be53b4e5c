/*
 * Builds and reads position handles through the shared SyntheticAccess positions accessor. The
 * factory of picks an encoding by VersionCheck.current(), passing x through a registry tag,
 * PositionData or LegacyPositionData before createFrom adds y and z. getHash follows the same
 * thresholds, while toNbt switches on GameVersionEnum instead.
 */
package app.core;

/**
 * Position wrapper whose construction and encoding depend on the running version.
 */
public class BlockPosition2 extends Handle {

    public BlockPosition2(Object handle) { super(handle); }

    /** Create position from coordinates. */
    public static BlockPosition2 of(int x, int y, int z) {
        // Thresholds are tested from highest down, so a current value of 50 takes the tag path
        // although it also passes 35 and 23; reordering them would pick the wrong encoding.
        if (VersionCheck.current() >= 50) {
            RegistryAccess regAccess = RegistryAccessProvider.get();
            PositionTag tag = regAccess.toTag(regAccess.lookup(x));
            return fromTag(tag, y, z);
        }
        if (VersionCheck.current() >= 35) {
            return fromData(PositionData.of(x), y, z);
        }
        if (VersionCheck.current() >= 23) {
            return fromHandle(LegacyPositionData.of(x), y, z);
        }
        // Below 23 no intermediate type is built, and all three coordinates go straight to
        // PositionAccess.create.
        return new BlockPosition2(
            PositionAccess.create(SyntheticAccess.get().positions, x, y, z));
    }

    public PositionTag toTag() {
        return new PositionTag(
            PositionAccess.readHandle(SyntheticAccess.get().positions, handle));
    }

    public PositionData toNbt() {
        // From MC_1_21_0 the raw handle is wrapped in a PositionTag and unwrapped before it
        // becomes PositionData; earlier versions wrap the raw handle directly.
        if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
            return new PositionData(
                new PositionTag(
                    PositionAccess.readHandle(
                        SyntheticAccess.get().positions, handle)).unwrap());
        }
        return new PositionData(
            PositionAccess.readHandle(SyntheticAccess.get().positions, handle));
    }

    private static BlockPosition2 fromData(PositionData data, int y, int z) {
        return new BlockPosition2(
            SyntheticAccess.get().positions.createFrom(data.raw(), y, z));
    }

    private static BlockPosition2 fromTag(PositionTag tag, int y, int z) {
        return new BlockPosition2(
            SyntheticAccess.get().positions
                .createFrom(tag.raw(), y, z));
    }

    public int getX() {
        return PositionAccess.readX(
            SyntheticAccess.get().positions, handle);
    }

    public int getCount() {
        return PositionAccess.readCount(SyntheticAccess.get().positions, handle);
    }

    public int getY() {
        return PositionAccess.readY(
            SyntheticAccess.get().positions, handle);
    }

    private static BlockPosition2 fromHandle(LegacyPositionData data, int y, int z) {
        return new BlockPosition2(
            SyntheticAccess.get().positions.createFrom(data.raw(), y, z));
    }

    /** Encoded hash of this position. */
    public int getHash() {
        // From 35 up the hash comes from toNbt, so the result depends on VersionCheck here and
        // also on the GameVersionEnum branch inside toNbt.
        if (VersionCheck.current() >= 35) {
            return PositionData.hashOf(toNbt());
        }
        if (VersionCheck.current() >= 23) {
            return new LegacyPositionData(
                PositionAccess.readHandle(
                    SyntheticAccess.get().positions, handle)).hash();
        }
        return PositionAccess.readHash(
            SyntheticAccess.get().positions, handle);
    }

    public boolean isValid() {
        return PositionAccess.readValid(
            SyntheticAccess.get().positions, handle);
    }
}
