/*
 * Drives feature modules end to end against a simulated game. Each test registers one module on
 * the shared EventBus, shapes the world with GameScenario command arrays and fires update, render,
 * tick or mouse events. It then reads the results back from the player, the packets in
 * GameServer.received, the framebuffer or the module's own queries. world() rebuilds the
 * singletons before every test, and unregister() detaches the module and clears the screen
 * afterwards, so no test inherits bus or screen state.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/** The feature modules as ClientMod.start() registers them, driven through their events. */
class ModulesTest {
    /**
     * Set by register() so that the after-each hook knows which module to detach.
     */
    private ModuleBase<?> module;

    @BeforeEach
    void world() {
        // The singletons and the world are fresh for every test. The scenario starts on the ground
        // with movement input, so modules that act only while moving have something to act on.
        ClientRoot.instance = new ClientRoot();
        Sync.instance = new Sync();
        GameWorld.current = new GameWorld();
        GameScenario.apply(new String[] {"ground", "true"});
        GameScenario.apply(new String[] {"input", "1", "0"});
        GameServer.received.clear();
    }

    @AfterEach
    void unregister() {
        EventBus.getInstance().unregister(module);
        Game.get().screen = null;
    }

    /**
     * Registers the module with its own event predicate and records it for unregister().
     */
    private void register(ModuleBase<?> m) {
        module = m;
        EventBus.getInstance().register(m, m.getEventPredicate());
    }

    @Test
    void speedDrivesForwardMotionUntilItsKeySwitchesItOff() {
        SpeedModule speed = new SpeedModule(new SpeedSettings(), "Speed");
        speed.setKey(47);
        register(speed);
        for (int i = 0; i < 4; i++) new UpdateEvent().fire();
        FloatAttributeHolder player = Game.getPlayer();
        assertEquals(0.42, player.getMotionY(), 1e-6, "on the ground the third tick jumps");
        // Worked value: 0.34 × 2.149 + 0.66 = 1.39066, so the expected z motion is 0.2873 ×
        // 1.39066 ≈ 0.3995.
        assertEquals(0.2873 * (0.34 * 2.149 + 0.66), player.getMotionZ(), 1e-9, "yaw 0 faces +z; a tick after the jump's 2.149-fold boost, a third of its excess is left");
        assertEquals(0.0, player.getMotionX(), 1e-9);

        GameScenario.apply(new String[] {"effect", "1", "1", "100"});
        for (int i = 0; i < 2; i++) new UpdateEvent().fire();
        // Two ticks with the effect give 0.2873 × 1.4 = 0.40222.
        assertEquals(0.2873 * 1.4, player.getMotionZ(), 1e-9, "speed II raises the base by 40 %");

        // A press of the bound key 47 switches the module off. The scenario then sets the motion,
        // which must survive three ticks unchanged.
        speed.onKeyEvent(new KeyInput(47, true));
        GameScenario.apply(new String[] {"motion", "0", "0", "0.1"});
        for (int i = 0; i < 3; i++) new UpdateEvent().fire();
        assertEquals(0.1, player.getMotionZ(), 1e-9, "switched off, it leaves the motion alone");
    }

    @Test
    void trailSendsTwoPositionsPerFrameOnlyWhileMoving() {
        register(new TrailRenderer(new Handler2("Trail"), "Trail"));
        // One render pass at partial tick 0 must yield exactly two packets: index 0 ahead of the
        // player and index 1 below it.
        new RenderPassEvent(PoseStack.create(), 0.0F).fire();
        assertEquals(2, GameServer.received.size());
        assertEquals(Game.getPlayer().getY() - 0.4982374987, HostObject.num(GameServer.received.get(1), "y"), 1e-9, "the second packet is just under the feet");
        assertEquals(0.163, HostObject.num(GameServer.received.get(0), "z") - Game.getPlayer().getZ(), 1e-9, "the first one ahead: yaw 0 walks to +z");

        GameServer.received.clear();
        // At yaw 90 with strafe input instead of forward input, the first packet must still be
        // 0.163 along +z with x unchanged. The offset therefore follows the walking direction, not
        // the facing.
        GameScenario.apply(new String[] {"rotation", "90", "0"});
        GameScenario.apply(new String[] {"input", "0", "1"});
        new RenderPassEvent(PoseStack.create(), 0.0F).fire();
        assertEquals(0.163, HostObject.num(GameServer.received.get(0), "z") - Game.getPlayer().getZ(), 1e-9, "at yaw 90 strafing walks to +z");
        assertEquals(Game.getPlayer().getX(), HostObject.num(GameServer.received.get(0), "x"), 1e-9);

        // With no input the pass sends nothing, so the count stays at the two packets from before.
        GameScenario.apply(new String[] {"input", "0", "0"});
        new RenderPassEvent(PoseStack.create(), 0.0F).fire();
        assertEquals(2, GameServer.received.size());
    }

    @Test
    void espBoxesEachVisibleEntityButNotAnInvisibleOne() {
        // The 64 × 48 hidden window gives the ESP pass a framebuffer to draw into. The finally
        // block destroys it even when an assertion fails.
        long window = HiddenWindow.open(64, 48);
        try {
            ClientRoot.instance.getRegistry().register(EspModule.class, new EspModule());
            register(new EntityEsp(new EspSettings(), "ESP"));
            GameScenario.apply(new String[] {"entity", "zombie", "-1.5", "0", "5", "20"});
            GameScenario.apply(new String[] {"entity", "zombie", "1.5", "0", "5", "20"});
            GameScenario.apply(new String[] {"invisible", "3"});
            // Entity 1, the visible zombie at -1.5, first gets a last x of 1.5 and later a last y
            // of 4. Both change only where it was a tick ago. At partial tick 1 the two frames
            // must be equal byte for byte, so the box follows the current position.
            HostObject.set(GameWorld.current.entities.get(1), "lastX", 1.5);
            WorldFrame.setupCamera();
            // The camera is set up and interpolated at 1, the same partial tick that espFrame()
            // passes to the render event.
            CameraState.interpolate(1.0F);
            ByteBuffer standing = espFrame();
            HostObject.set(GameWorld.current.entities.get(1), "lastY", 4.0);
            ByteBuffer pixels = espFrame();
            assertEquals(standing, pixels, "at partial tick 1 a zombie that fell 4 is boxed where a standing one is");
            int left = 0, right = 0;
            // Counts the pixels whose red byte is non-zero, split at column 32. Any count in the
            // left half would come from a box around the invisible zombie.
            for (int i = 0; i < 64 * 48; i++) {
                if ((pixels.get(i * 4) & 0xFF) > 0) {
                    if (i % 64 < 32) left++; else right++;
                }
            }
            assertTrue(right > 0, "facing +z, the visible zombie at -x is boxed on the right, where it is now at partial tick 1");
            assertEquals(0, left, "the invisible one at +x gets no box");
        } finally {
            GLFW.glfwDestroyWindow(window);
        }
    }

    /**
     * Clears the frame, fires one render pass at partial tick 1 and reads the RGBA framebuffer
     * back, bottom row first. ByteBuffer equality compares the remaining contents, which the frame
     * comparison in the ESP test relies on.
     */
    private static ByteBuffer espFrame() {
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        new RenderPassEvent(PoseStack.create(), 1.0F).fire();
        ByteBuffer pixels = BufferUtils.createByteBuffer(64 * 48 * 4);
        GL11.glReadPixels(0, 0, 64, 48, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return pixels;
    }

    @Test
    void autoUseRunsOnTheFirstOfEveryThreeTicksAndTakesTheUseClick() {
        register(new HandlerBase(new AutoUseSettings(), "AutoUse"));
        // The lines set the eye height, place a stone block, give and select an item, and open the
        // inventory screen. With these in place, six ticks must give two uses, on ticks one and
        // four.
        for (String line : new String[] {"eyes 1.62", "block 0 1 2 stone", "item 0 373 1", "select 0", "gui inventory"}) {
            GameScenario.apply(line.split(" "));
        }
        int before = ClientHolder.INSTANCE.uses;
        for (int i = 0; i < 6; i++) new UpdateEvent().fire();
        assertEquals(2, ClientHolder.INSTANCE.uses - before);
        // fire() returns true when the click is taken from the game. That holds for button 1, the
        // use click, and not for button 0.
        assertTrue(new MouseInput(1, true).fire(), "the use key's click is taken from the game");
        assertFalse(new MouseInput(0, true).fire());

        GameWorld.current.blocks.clear();
        // Ticks seven to nine include a first-of-three tick, yet with the block gone the use count
        // must not change.
        for (int i = 0; i < 3; i++) new UpdateEvent().fire();
        assertEquals(2, ClientHolder.INSTANCE.uses - before, "nothing under the crosshair: no use");
    }

    @Test
    void trackerTakesTheGamesHealthWhenHurtAddsALandedHealingPotionAndKnowsAKilledTarget() {
        // The tracker is registered directly, and the world's join, hurt and target-death hooks
        // are pointed at a ClientMod. The finally block unregisters the tracker and restores no-op
        // hooks so that later tests are unaffected.
        EventBus.getInstance().register(ProximityTracker.INSTANCE);
        ClientMod client = new ClientMod();
        GameWorld.joined = client::entityJoined;
        GameWorld.hurt = client::entityHurt;
        GameWorld.targetDied = client::targetDied;
        try {
            GameScenario.apply(new String[] {"entity", "zombie", "1", "0", "1", "20"});
            PlayerAttributes zombie = new PlayerAttributes(GameWorld.current.entities.get(1));
            // Each TickEvent lets the tracker take in what the scenario just changed. The zombie
            // starts at 20 and is hurt by 5, leaving 15.
            new TickEvent().fire();
            GameScenario.apply("hurt 2 5".split(" "));
            new TickEvent().fire();
            assertEquals(15.0F, ProximityTracker.INSTANCE.getHealth(zombie), "hurt: the game's value again");
            GameScenario.apply("potion 1 1.5 1 6 1".split(" "));
            GameScenario.apply("entity zombie 3 0 1 20".split(" "));
            new TickEvent().fire();
            // The removals and the five world ticks between them all run before the two tracker
            // ticks. The expected 23 is the hurt value 15 plus 4 << 1 = 8, counted only once.
            GameScenario.apply(new String[] {"remove", "4"});
            for (int i = 0; i < 5; i++) GameScenario.tick();
            GameScenario.apply(new String[] {"remove", "3"});
            new TickEvent().fire();
            new TickEvent().fire();
            assertEquals(23.0F, ProximityTracker.INSTANCE.getHealth(zombie), "landed on it: instant health II heals 4 << 1, once, though a tracked zombie left the world");
            // With the client's settings disabled, getHealth falls back to the live 15. Tracking
            // is switched back on before the kill, which must then read 0.
            ClientRoot.instance.getSettings().enabled.set(false);
            assertEquals(15.0F, ProximityTracker.INSTANCE.getHealth(zombie), "tracking off: live health");
            ClientRoot.instance.getSettings().enabled.set(true);
            GameScenario.apply("kill 2".split(" "));
            assertEquals(0.0F, ProximityTracker.INSTANCE.getHealth(zombie), "the player's target died");
        } finally {
            EventBus.getInstance().unregister(ProximityTracker.INSTANCE);
            GameWorld.joined = GameWorld.hurt = GameWorld.targetDied = entity -> { };
        }
    }

    @Test
    void physicsPredictsWhereThePlayerIsATickLaterOnGroundAndInWater() {
        // The player stands at 0.5 64 0.5 on a stone block at y 63 with motion 0.2 0 0.1.
        for (String line : new String[] {"player 0.5 64 0.5", "block 0 63 0 stone", "motion 0.2 0 0.1"}) {
            GameScenario.apply(line.split(" "));
        }
        // 0.2 × 0.6 × 0.91 = 0.1092.
        assertEquals(0.2 * 0.6 * 0.91, predictNextTick(), 1e-6, "ground friction of the block below");
        // The first prediction ticked the world, so the motion is set again before the water case,
        // where 0.2 × 0.8 = 0.16.
        GameScenario.apply(new String[] {"motion", "0.2", "0", "0.1"});
        GameScenario.apply(new String[] {"liquid", "true"});
        assertEquals(0.2 * 0.8, predictNextTick(), 1e-6, "water drag");
    }

    @Test
    void onVersion13AnEntityInAWallIsNudgedTowardItsOnlyFreeSide() {
        int version = GameVersion.current();
        GameVersion.set(13);
        try {
            // Builds stone at y 64 and 65 in column 0,0 and in its -x, +x and +z neighbours. The
            // replace turns "x z" into "x y z" by putting the height between the numbers. A point
            // at 0.5 64 0.3 is then inside a wall that is open only to -z.
            for (String xz : new String[] {"0 0", "-1 0", "1 0", "0 1"}) {
                for (int y = 64; y <= 65; y++) GameScenario.apply(("block " + xz.replace(" ", " " + y + " ") + " stone").split(" "));
            }
            FloatAttributeHolder player = Game.getPlayer();
            EntityPhysics.nudgeOutOfBlock(player, 0.5, 64, 0.3);
            assertEquals(-0.1, player.getMotionZ(), 1e-6, "only north (-z) is free");
            assertEquals(0.0, player.getMotionX(), 1e-9);
        } finally {
            GameVersion.set(version);
        }
    }

    /** Simulates a copy of the player one tick, checks the player got there, and gives the copy's new motion X. */
    private static double predictNextTick() {
        PlayerAttributes copy = EntityPhysics.createPlayer();
        EntityPhysics.tickMotion(copy);
        FloatAttributeHolder player = Game.getPlayer();
        assertNotEquals(player.getX(), copy.getPosX(), "the copy moves, the player not yet");
        // GameScenario.tick() advances the real player one tick. The copy, ticked by EntityPhysics
        // alone, must then match the player's position on all three axes.
        GameScenario.tick();
        assertEquals(player.getX(), copy.getPosX(), 1e-9);
        assertEquals(player.getY(), copy.getPosY(), 1e-9);
        assertEquals(player.getZ(), copy.getPosZ(), 1e-9);
        return copy.getMotionX();
    }

    @Test
    void tracerStopsAtTheFirstBlockInTheFlightUnlessItIsPassable() {
        // Stone at 0 5 3, and an arrow at 0.5 5.5 0.5 moving 1 along +z. The trace must stop at
        // the block's near face, z 3 within 0.06, with y below 5.5.
        GameScenario.apply("block 0 5 3 stone".split(" "));
        Body arrow = new Body(GameWorld.current.addEntity(new HostObject("arrow")));
        for (String[] f : new String[][] {{"x", "0.5"}, {"y", "5.5"}, {"z", "0.5"}, {"motionZ", "1"}}) {
            HostObject.set(arrow.raw(), f[0], Double.parseDouble(f[1]));
        }
        PointSnapshot hit = Tracer.of(arrow, Game.getPlayer()).trace();
        assertEquals(3.0, hit.getZ(), 0.06, "the near face of the block");
        assertTrue(hit.getY() < 5.5 && hit.getY() >= 5.0, "dropping on the way");

        // Marking the block passable lets the flight go on. trace() then gives null, since nothing
        // is hit before the arrow leaves the world.
        HostObject.set(GameWorld.current.blockAt(0, 5, 3), "passable", true);
        assertNull(Tracer.of(arrow, Game.getPlayer()).trace(), "through it and down out of the world");
    }

    @Test
    void aimingGivesTheFlatArcsPitchInReachAndNanBeyond() {
        // A level target 10 away gives about -3.83, while one 100 away is out of reach and gives
        // NaN. NaN never equals itself, which is why the check uses Float.isNaN.
        assertEquals(-3.83, Aiming.solveAim(0, 0, 0, 10, 0, 0), 0.01, "negative = up");
        assertTrue(Float.isNaN(Aiming.solveAim(0, 0, 0, 100, 0, 0)));
    }

    @Test
    void collectorListsTheBlocksOfAKindInReachAndWithExtraOnlyThoseTouchingAir() {
        // Ore of id 56 at three spots: 3 60 2 in reach, 8 60 8 walled in by stone on all six
        // faces, and 40 60 40 beyond the radius of 32.
        for (String at : new String[] {"3 60 2", "8 60 8", "40 60 40"}) {
            GameScenario.apply(("block " + at + " ore 56").split(" "));
        }
        for (int[] d : new int[][] {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}}) {
            GameScenario.apply(("block " + (8 + d[0]) + " " + (60 + d[1]) + " " + (8 + d[2]) + " stone").split(" "));
        }
        GameScenario.tick();
        // Meta -1 lets the ores through, while meta 3 matches none. The true flag keeps only
        // blocks that have an air neighbour.
        List<BlockMatcher> ore = List.of(new BlockMatcher(56, -1, null));
        assertEquals(List.of("3,60,2", "8,60,8"), corners(BlockCollector.collectVisible(ore, 32, false)), "the far chunk is out of reach");
        assertEquals(List.of("3,60,2"), corners(BlockCollector.collectVisible(ore, 32, true)), "the walled-in ore touches no air");
        assertEquals(List.of(), corners(BlockCollector.collectVisible(List.of(new BlockMatcher(56, 3, null)), 32, false)), "meta 0, not 3");
    }

    /**
     * Maps each box to its integer min corner as "x,y,z" and keeps the collector's order, so the
     * results compare directly with string lists.
     */
    private static List<String> corners(List<BlockBounds> blocks) {
        return blocks.stream().map(b -> (int) b.getMinX() + "," + (int) b.getMinY() + "," + (int) b.getMinZ()).toList();
    }
}
