/*
 * Checks HandlerRegistry's lookup by item, name and kind, LayeredRegistry's fallback to its
 * parent, and TrackingRegistry's separate pending and active sets. handler() makes Sword whitelist
 * filters whose getFilter() returns either the class list or null, so a test can have a filtered
 * handler and a plain one. HandlerRegistry and TrackingRegistry are reached statically, so each
 * test uses its own Kind, names and entries.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RegistriesTest {
    static class Sword {}

    static ClassWhitelistFilter handler(String name, Kind kind, boolean filtered) {
        FilterConfig config = new FilterConfig(new RequestBuilder<>(name, name, kind), FilterMode.WHITELIST);
        config.getClasses().add(Sword.class);
        return new ClassWhitelistFilter(config) {
            @Override
            public Object getFilter() {
                // Whether a filter is returned is what sets filtered handlers apart from plain
                // ones during lookup.
                return filtered ? config.getClasses() : null;
            }
        };
    }

    @Test
    void handlerRegistryFindsFilteredHandlersFirst() {
        Kind kind = new Kind("find");
        // A sword record of count 1 matches both handlers. Once the filtered one is registered it
        // wins, though the plain one came first. A count of 0 or an empty type name gives
        // Sentinels.EMPTY, and an id whose object is not a Sword gives null.
        ItemRecord sword = new ItemRecord(new ItemType("sword"), 1, null, new ItemId(new Sword()));
        ClassWhitelistFilter plain = handler("find plain", kind, false);
        ClassWhitelistFilter filtered = handler("find filtered", kind, true);
        HandlerRegistry.register(plain);
        assertSame(plain, HandlerRegistry.find(sword));
        HandlerRegistry.register(filtered);
        assertSame(filtered, HandlerRegistry.find(sword));
        assertSame(Sentinels.EMPTY, HandlerRegistry.find(new ItemRecord(new ItemType("sword"), 0, null, new ItemId(null))));
        assertSame(Sentinels.EMPTY, HandlerRegistry.find(new ItemRecord(new ItemType(""), 1, null, new ItemId(new Sword()))));
        assertNull(HandlerRegistry.find(new ItemRecord(new ItemType("x"), 1, null, new ItemId("not a sword"))));
    }

    @Test
    void registeringANameAgainReplacesItInTheNameMapAlone() {
        Kind kind = new Kind("again");
        ClassWhitelistFilter first = handler("again", kind, false);
        ClassWhitelistFilter second = handler("again", kind, false);
        HandlerRegistry.register(first);
        // The second registration under the same name replaces the first in the name map and in
        // getAll(). The kind list keeps both, in registration order.
        HandlerRegistry.register(second);
        assertSame(second, HandlerRegistry.getByName("again"));
        assertEquals(java.util.List.of(first, second), HandlerRegistry.getByKind(kind), "the kind map keeps both");
        assertFalse(HandlerRegistry.getAll().contains(first));
    }

    @Test
    void layeredRegistryLooksInChildThenParent() {
        RegistryEntry a = new RegistryEntry(null);
        RegistryEntry b = new RegistryEntry(null);
        LayeredRegistry parent = new LayeredRegistry();
        LayeredRegistry child = new LayeredRegistry(parent);
        parent.register("x", a);
        parent.register("y", a);
        // The child answers x itself and falls back to its parent for y. The parent's own x is
        // untouched, and an unknown key gives null.
        child.register("x", b);
        assertSame(b, child.lookup("x"));
        assertSame(a, child.lookup("y"));
        assertSame(a, parent.lookup("x"));
        assertNull(child.lookup("z"));
    }

    @Test
    void trackingRegistryKeepsPendingAndActiveApart() {
        Tracked t = new Tracked(new Object());
        // Moving an entry from pending to active takes two calls, since neither set changes the
        // other.
        TrackingRegistry.addPending(t);
        assertTrue(TrackingRegistry.isPending(t));
        assertFalse(TrackingRegistry.isActive(t));
        TrackingRegistry.removePending(t);
        TrackingRegistry.addActive(t);
        assertFalse(TrackingRegistry.isPending(t));
        assertTrue(TrackingRegistry.isActive(t));
        TrackingRegistry.removeActive(t);
        assertFalse(TrackingRegistry.isActive(t));
    }
}
