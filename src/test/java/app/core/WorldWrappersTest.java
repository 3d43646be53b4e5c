/*
 * Checks the world wrappers against the synthetic game objects: camera interpolation, registry
 * lookup across version splits, entity collection, quaternion construction and pose assembly.
 * GameVersion is global state that the tests switch, so it is restored after each test. The
 * registry is filled once before all tests, giving lookups 71 entries to resolve.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldWrappersTest {
    private static final int DEFAULT_VERSION = GameVersion.current();

    @BeforeAll
    static void registry() {
        // The entries list is shared static state, so the fill is skipped when the registry is
        // already populated.
        if (!HostObject.list(SyntheticAccess.get().registry, "entries").isEmpty()) return;
        // Ids 0 to 70 inclusive give 71 entries named e0 to e70, which the length check in
        // registryIdsFollowTheVersionSplit relies on.
        for (int id = 0; id <= 70; id++) WorldFrame.apply(new String[] {"registry", "e" + id});
    }

    @AfterEach
    void version() {
        GameVersion.set(DEFAULT_VERSION);
    }

    private static double q(Rotation r, String component) {
        return HostObject.num(r.raw(), component);
    }

    @Test
    void cameraOffsetsInterpolateEachAxisBetweenLastTickAndNow() {
        HostObject player = GameWorld.current.player;
        player.fields.put("lastX", 10.0);
        player.fields.put("x", 14.0);
        player.fields.put("lastY", 64.0);
        player.fields.put("y", 66.0);
        player.fields.put("lastZ", 0.0);
        player.fields.put("z", -4.0);
        GameVersion.set(GameVersionEnum.MC_1_12_2.number);
        // Each axis is last + (now - last) * 0.25: x is 10 + 4 * 0.25 = 11, y is 64 + 2 * 0.25 =
        // 64.5, and z is 0 + (-4) * 0.25 = -1.
        CameraState.interpolate(0.25f);
        assertEquals(11.0, CameraState.getPartialX(), 1e-9);
        assertEquals(64.5, CameraState.getPartialY(), 1e-9);
        assertEquals(-1.0, CameraState.getPartialZ(), 1e-9);

        // From version 28 the height is the camera's own.
        HostObject.child(SyntheticAccess.get().cameraState, "camera").fields.put("y", 70.0);
        GameVersion.set(GameVersionEnum.MC_1_16_5.number);
        CameraState.interpolate(0.25f);
        // The camera's y of 70 replaces the interpolated 64.5, while z still comes from the
        // player's positions.
        assertEquals(70.0, CameraState.getPartialY(), 1e-9);
        assertEquals(-1.0, CameraState.getPartialZ(), 1e-9);
    }

    @Test
    void registryIdsFollowTheVersionSplit() {
        GameVersion.set(GameVersionEnum.MC_1_12_2.number);
        RegistryEntry old = RegistryEntry.plainType();
        assertEquals(16, old.getIndex());
        assertEquals("e16", old.getName(0));
        // Id 99 lies past the 71 entries, so the lookup yields a wrapper that reports isNull and
        // index -1 rather than throwing.
        assertTrue(RegistryEntry.fromId(99).isNull());
        assertEquals(-1, RegistryEntry.fromId(99).getIndex());

        GameVersion.set(GameVersionEnum.MC_1_16_5.number);
        assertEquals(12, RegistryEntry.plainType().getIndex());
        assertEquals("e21", RegistryEntry.specialType().getName(0));

        GameVersion.set(GameVersionEnum.MC_1_21_4.number);
        assertEquals("e36", RegistryEntry.vastType().getName(0));
        assertEquals(71, RegistryEntry.values().length);
        GameVersion.set(GameVersionEnum.MC_1_21_0.number);
        // At 1.21.0, values() is empty even though the registry holds 71 entries, and the test
        // pins that result.
        assertEquals(0, RegistryEntry.values().length);
    }

    @Test
    void aGapInTheCachedRegistryIsSkipped() {
        GameVersion.set(GameVersionEnum.MC_1_20_6.number);
        RegistryEntry[] all = EntryRegistry.entries;
        RegistryEntry stone = new RegistryEntry(new HostObject("stone"));
        // The null at index 0 checks that lookups step over holes in the cached array. The finally
        // block restores the array because it is static and shared with the other tests.
        EntryRegistry.entries = new RegistryEntry[] {null, stone};
        try {
            assertEquals(1, stone.getIndex());
            assertSame(stone, RegistryEntry.fromId(1));
        } finally {
            EntryRegistry.entries = all;
        }
    }

    @Test
    void collectingEntitiesLeavesOutTheGivenOneOnEveryVersion() {
        GameWorld.current = new GameWorld();
        GameScenario.apply("player 0 64 0".split(" "));
        GameScenario.apply("entity zombie 1 64 1 20".split(" "));
        for (int version : new int[] {23, 50}) {
            GameVersion.set(version);
            java.util.List<Object> found = new java.util.ArrayList<>();
            // The player at (0, 64, 0) and the zombie at (1, 64, 1) both lie inside this box. A
            // count of one therefore shows that the player, passed as the excluded entity, is
            // dropped.
            new WorldView(GameWorld.current).collectEntities(new EntityWrapper(GameWorld.current.player), AxisBox.of(-2, 60, -2, 2, 70, 2), found, null);
            assertEquals(1, found.size(), "the zombie alone, version " + version);
        }
    }

    @Test
    void rotationFromAxisAngleTurnsAboutThatAxis() {
        Rotation aboutX = Rotation.fromAxisAngle(Vector3.of(1, 0, 0), 90, true);
        // With the degrees flag, 90 halves to 45 degrees, so x = sin 45 = sqrt(0.5) and w = cos 45
        // = sqrt(0.5).
        assertEquals(Math.sqrt(0.5), q(aboutX, "x"), 1e-6);
        assertEquals(0, q(aboutX, "z"), 1e-6);
        assertEquals(Math.sqrt(0.5), q(aboutX, "w"), 1e-6);
        Rotation aboutZ = Rotation.fromAxisAngle(Vector3.of(0, 0, 1), (float) Math.PI, false);
        // Pi radians without the degrees flag halves to pi/2, so z = sin(pi/2) = 1.
        assertEquals(1, q(aboutZ, "z"), 1e-6);
        assertEquals(0, q(aboutZ, "x"), 1e-6);
    }

    @Test
    void rotationFromEulerConvertsDegreesBeforeHalfAngles() {
        GameVersion.set(GameVersionEnum.MC_1_20_6.number);
        Rotation degrees = Rotation.fromEuler(90, 0, 0, true);
        // The first Euler angle turns about x, so 90 degrees gives x and w both sqrt(0.5).
        assertEquals(Math.sqrt(0.5), q(degrees, "x"), 1e-6);
        assertEquals(Math.sqrt(0.5), q(degrees, "w"), 1e-6);
        Rotation radians = Rotation.fromEuler(0.3f, 0.5f, 0.7f, false);
        Rotation same = Rotation.fromEuler((float) Math.toDegrees(0.3), (float) Math.toDegrees(0.5), (float) Math.toDegrees(0.7), true);
        // The angles given directly in radians must match the same angles given in degrees to
        // within 1e-5 on every component.
        for (String c : new String[] {"x", "y", "z", "w"}) assertEquals(q(radians, c), q(same, c), 1e-5);
        Rotation pitch = Rotation.fromEuler(0, 90, 0, true);
        // The second angle turns about y instead.
        assertEquals(Math.sqrt(0.5), q(pitch, "y"), 1e-6);
        assertEquals(0, q(pitch, "x"), 1e-6);
    }

    @Test
    void poseNeedsAllThreeParts() {
        PointSnapshot pos = new PointSnapshot(new HostObject("point"));
        ObjectInfo scale = ObjectInfo.at(1, 1, 1);
        Rotation rotation = Rotation.fromAxisAngle(Vector3.of(0, 1, 0), 45, true);
        assertNotNull(Pose.of(pos, rotation, scale).raw());
        // Leaving out the rotation throws a NullPointerException instead of building a partial
        // pose.
        assertThrows(NullPointerException.class, () -> Pose.of(pos, null, scale));
    }
}
