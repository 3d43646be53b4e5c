package app.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PlayerWrappersTest {
    private static final int DEFAULT_VERSION = GameVersion.current();

    @AfterEach
    void version() {
        GameVersion.set(DEFAULT_VERSION);
    }

    @Test
    void abilitiesRebuiltOnNewerGamesChangeOnlyTheFlagSet() {
        GameVersion.set(GameVersionEnum.MC_1_21_6.number);
        GameScenario.apply(new String[] {"ability", "sneaking", "true"});
        Object old = HostObject.get(GameWorld.current.player, "abilities");
        Abilities abilities = new Abilities(old);

        abilities.setFlying(true);
        assertTrue(abilities.isFlying());
        assertTrue(abilities.isSneaking());
        assertFalse(abilities.isMayFly());
        assertSame(abilities.raw(), HostObject.get(GameWorld.current.player, "abilities"));
        assertFalse(new Abilities(old).isFlying());

        abilities.setSneaking(false);
        abilities.setMayFly(true);
        assertFalse(abilities.isSneaking());
        assertTrue(abilities.isMayFly());
        assertTrue(abilities.isFlying());
        assertFalse(abilities.isInvulnerable());
    }

    @Test
    void attributeReadsFollowTheVersionSplits() {
        HostObject player = GameWorld.current.player;
        player.fields.put("rate", 0.5);
        player.fields.put("multiplier", 3.0);
        AttributeHandle handle = new AttributeHandle(player);

        GameVersion.set(GameVersionEnum.MC_1_12_2.number);
        assertEquals(0.08, handle.getRate(), 1e-9);
        assertEquals(1.0f, handle.getMultiplier());
        GameVersion.set(GameVersionEnum.MC_1_21_6.number);
        assertEquals(0.5, handle.getRate(), 1e-9);
        assertEquals(1.0f, handle.getMultiplier());
        GameVersion.set(GameVersionEnum.MC_1_21_10.number);
        assertEquals(3.0f, handle.getMultiplier());
    }

    @Test
    void durabilityOnTheAttributeValueReadsBackWhatWasSet() {
        PlayerAttributes attributes = new PlayerAttributes(GameWorld.current.player);
        GameVersion.set(GameVersionEnum.MC_1_21_10.number);
        attributes.setDurability(7.5);
        assertEquals(7.5, attributes.getDurability(), 1e-9);
    }
}
