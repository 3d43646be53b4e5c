/*
 * Sets up a small game world from scenario lines: ground, the player at (0.5, 64, 0.5), a stone
 * block below and an initial motion. It then drives a PlayerController that gets the player in
 * both of its first two places. The tests check several things. The controller's simulated copy
 * must predict one real tick, on both game versions and both in and out of liquid. A controlled
 * entity must rotate the copy and remap its keys under each rotation mode. An entity must report
 * landing. A controlled point must turn the player's view in fixed steps.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** PlayerController over the stand-in's player: its simulated copy, its rotation modes and the entity it hands control to. */
class ControllerTest {
    private FloatAttributeHolder player;

    /**
     * A new ClientRoot resets settings such as the rotation mode, which a test below changes;
     * version 23 is the default the other tests rely on.
     */
    @BeforeEach
    void world() {
        ClientRoot.instance = new ClientRoot();
        GameVersion.set(23);
        GameWorld.current = new GameWorld();
        Game.get().screen = null;
        for (String line : new String[] {"ground true", "player 0.5 64 0.5", "block 0 63 0 stone", "motion 0.2 0 0.1"}) {
            GameScenario.apply(line.split(" "));
        }
        player = Game.getPlayer();
    }

    private PlayerController controller(PlayerInput input) {
        return new PlayerController(player, player, Game.getWorld(), input);
    }

    @Test
    void theCopyMovesATickOnSpedUpByTheForwardKeyOnGroundAndInWaterOnEachVersion() {
        for (int version : new int[] {20, 23}) {
            GameVersion.set(version);
            for (String medium : new String[] {"false", "true"}) {
                // The player is put back each round because the tick below moves it.
                GameScenario.apply(new String[] {"player", "0.5", "64", "0.5"});
                GameScenario.apply(new String[] {"liquid", medium});
                PlayerController controller = controller(null);
                controller.setDirectionalInput(true, false, false, false);
                controller.updateState(true);
                PlayerAttributes copy = controller.getPlayerCopy();
                assertEquals(1.0F, copy.getMoveForward(), "the forward key is the copy's input");
                // After one real tick the copy's x and y match the player's. Its z leads by 0.1 on
                // the ground or 0.02 in liquid, which is the forward key's walking or swimming
                // push applied to the copy.
                GameScenario.tick();
                assertEquals(player.getX(), copy.getPosX(), 1e-9, "in water " + medium);
                assertEquals(player.getY(), copy.getPosY(), 1e-9);
                assertEquals(player.getZ() + (medium.equals("true") ? 0.02 : 0.1), copy.getPosZ(), 1e-6, "facing +z, sped up by walking (water: swimming) speed, version " + version);
            }
        }
    }

    @Test
    void aControlledRotationTurnsTheCopyAndRemapsTheKeysToKeepItsCourse() {
        PlayerInput input = new PlayerInput();
        input.forward = true;
        PlayerController controller = controller(input);
        controller.applyInput();
        LookingEntity entity = new LookingEntity() {
            public boolean isPitchAligned() { return true; }
            public boolean isYawAligned() { return true; }
        };
        entity.setYaw(90.0F);
        controller.setControlledEntity(entity);
        PlayerAttributes copy = controller.getPlayerCopy();

        // NORMAL mode turns the copy to the entity's yaw 90 for the step. Keeping the key's course
        // at yaw 0 then needs strafing 1 and forward 0. The copy's yaw goes back to the view's 0
        // afterwards.
        controller.updateState(false);
        assertEquals(0.0F, copy.getMoveForward(), "NORMAL faces yaw 90, so the course (yaw 0) lies to the left");
        assertEquals(1.0F, copy.getMoveStrafing());
        assertEquals(0.0F, copy.getYaw(), "the view yaw is back after the step");

        // Setting takes effect on the next updateState; REVERSE faces the copy opposite the
        // course, so the forward key becomes moving backward.
        ClientRoot.instance.getSettings().rotationMode.set(RotationModes.REVERSE);
        controller.updateState(false);
        assertEquals(-1.0F, copy.getMoveForward(), "REVERSE faces away from the course: backward, after the keys came back");
        assertEquals(0.0F, copy.getMoveStrafing());
    }

    @Test
    void waitingForGroundTellsWhetherTheEntityLanded() {
        LookingEntity entity = new LookingEntity() {
            public boolean isPitchAligned() { return true; }
            public boolean isYawAligned() { return true; }
        };
        // The entity was never grounded, so waiting for 20 ends unlanded; once grounded the same
        // wait succeeds.
        assertFalse(entity.waitForGround(20), "never landed: timed out");
        entity.setGrounded(true);
        assertTrue(entity.waitForGround(20));
    }

    @Test
    void aPointInControlTurnsTheViewTowardItUntilWithinItsScale() {
        // 10 blocks away from the eyes at yaw 10 and pitch 5 (down).
        double yaw = Math.toRadians(10), pitch = Math.toRadians(5);
        Position3 point = new Position3(0.5 - Math.sin(yaw) * Math.cos(pitch) * 10, 64 + player.getEyeHeight() - Math.sin(pitch) * 10,
                0.5 + Math.cos(yaw) * Math.cos(pitch) * 10);
        PlayerController controller = controller(null);
        controller.setControlledEntity(point);
        controller.updateState(true);
        // Each axis moves 0.15 per step and stops at the first value within 3 degrees of the
        // target. Yaw takes 47 steps to 7.05, which is 2.95 short of 10. Pitch takes 14 steps to
        // 2.1, which is 2.9 short of 5.
        assertEquals(7.05, player.getYaw(), 1e-3, "0.15 a step for the 51 steps of a tick, until within 3 degrees");
        assertEquals(2.1, player.getPitch(), 1e-3);
    }
}
