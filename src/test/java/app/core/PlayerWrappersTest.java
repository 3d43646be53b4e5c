/*
 * Checks player wrappers over simulated game objects whose reads and writes depend on the version
 * set through GameVersion. The version read when the class loads is restored after each test,
 * since several tests switch it. The last two tests build bare entities with entity() to check
 * that LayoutNode caches its reads and that EntityCache keeps one node per entity id.
 */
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
        // On this version, setting a flag must replace the player's abilities object. The wrapper
        // then holds the new object and the old one still reads not flying. Flags set earlier,
        // such as sneaking from the scenario, carry over, and later setters keep the earlier
        // flags.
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

        // The fields hold 0.5 and 3.0, yet on 1.12.2 the rate reads 0.08 and the multiplier 1.0.
        // 1.21.6 takes the rate field but still gives a multiplier of 1.0, and 1.21.10 takes the
        // multiplier field.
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
        // Durability set on 1.21.10 must read back unchanged.
        attributes.setDurability(7.5);
        assertEquals(7.5, attributes.getDurability(), 1e-9);
    }
    /**
     * Builds a bare zombie with the given id and the name Bob, which the hidden-registry check
     * matches.
     */
    private static HostObject entity(int id) {
        HostObject e = new HostObject("zombie");
        e.fields.put("id", id);
        e.fields.put("name", "Bob");
        return e;
    }

    @Test
    void layoutNodeReadsEachValueOnceUntilReset() {
        if (ClientRoot.instance == null) ClientRoot.instance = new ClientRoot();
        HostObject e = entity(7001);
        e.fields.put("minWidth", 2.0);
        e.fields.put("playerData", new HostObject("data"));
        HostObject full = new HostObject("stack"), none = new HostObject("stack");
        full.fields.put("count", 3);
        none.fields.put("count", 0);
        HostObject.list(e, "entries").addAll(java.util.List.of(full, none));
        AttributeHandle handle = new AttributeHandle(e);
        LayoutNode node = new LayoutNode(7001, handle, null);
        // Bob is put in the hidden registry, so the node starts hidden. Of the two stacks, only
        // the one with count 3 is returned.
        ClientRoot.instance.getHiddenRegistry().add("Bob");

        assertEquals(2.0f, node.getMinWidth());
        assertEquals("zombie", node.getPath());
        assertTrue(node.isHidden());
        assertEquals(1, node.findItems(handle).size());
        NodeStyle style = node.getDefaultStyle();
        assertNotNull(style);
        // After the fields change, the width, name, hidden state, items and style still keep what
        // was first read.
        e.fields.put("minWidth", 5.0);
        e.fields.put("name", "Ann");
        HostObject.list(e, "entries").clear();
        assertEquals(2.0f, node.getMinWidth());
        assertEquals("Bob", node.getName());
        assertTrue(node.isHidden());
        assertEquals(1, node.findItems(handle).size());
        assertSame(style, node.getDefaultStyle());

        // reset() with the handle reads everything again, so the node picks up width 5, the name
        // Ann, which is not hidden, and an empty entry list.
        node.reset(handle, null);
        assertEquals(5.0f, node.getMinWidth());
        assertEquals("Ann", node.getName());
        assertFalse(node.isHidden());
        assertTrue(node.findItems(handle).isEmpty());
        // Bob is removed again because the registry lives on the shared ClientRoot.
        ClientRoot.instance.getHiddenRegistry().remove("Bob");
    }

    @Test
    void entityCacheKeepsOneNodePerEntityUntilRemoved() {
        // Entries are keyed by entity id. A new handle on another object with id 7002 gets the
        // same node, and id 7003 gets a new one.
        AttributeHandle first = new AttributeHandle(entity(7002));
        LayoutNode node = EntityCache.createEntry(first, null);
        assertSame(node, EntityCache.createEntry(new AttributeHandle(entity(7002)), null));
        assertSame(node, EntityCache.getEntry(first));
        assertNotSame(node, EntityCache.createEntry(new AttributeHandle(entity(7003)), null));

        // Removing ids 7002 and 7004 drops the first node. 7004 has no entry, and 7003 stays until
        // clear().
        EntityCache.removeEntries(7002, 7004);
        assertNull(EntityCache.getEntry(first));
        assertNotNull(EntityCache.getEntryById(7003));
        EntityCache.clear();
        assertTrue(EntityCache.values().isEmpty());
    }
}
