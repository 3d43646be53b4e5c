/*
 * Exercises small game-side rule objects on hand-built HostObject data: a per-slot best-item
 * tracker, a reversible ledger entry, a type filter, a distance sort and a path filter. The
 * helpers stack and worn build a stack whose damage modifier carries the given amount, wrapped in
 * a Context2, and a worn item with a slot number. Each test feeds these straight to the object
 * under test and checks what it keeps or returns.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class RulesTest {
    /**
     * Puts the amount on a "damage" modifier in the stack's "modifiers" map. The tracker test
     * compares stacks by this amount, and a count of 0 gives a stack the tracker refuses.
     */
    static Context2 stack(HostObject item, double amount, int count) {
        HostObject stack = new HostObject("stack"), modifier = new HostObject("modifier");
        modifier.fields.put("amount", amount);
        HostObject.map(stack, "modifiers").put("damage", modifier);
        stack.fields.put("item", item);
        stack.fields.put("count", count);
        return new Context2(stack);
    }

    static HostObject worn(int slot) {
        HostObject item = new GameItems.Worn();
        item.fields.put("wornSlot", slot);
        return item;
    }

    @Test
    void slotTrackerKeepsTheBestIndexPerSlotAndTheEarlierOnATie() {
        SlotTracker tracker = new SlotTracker(new InventoryScanner());
        assertTrue(tracker.considerCandidate(stack(worn(8), 2, 1), 0));
        assertTrue(tracker.considerCandidate(stack(worn(8), 3, 1), 1));
        assertTrue(tracker.considerCandidate(stack(worn(8), 3, 1), 2));
        assertTrue(tracker.considerCandidate(stack(worn(6), 1, 1), 3));
        assertTrue(tracker.considerCandidate(stack(new GameItems.Weapon(), 5, 1), 4));
        assertTrue(tracker.considerCandidate(stack(new GameItems.SixthTool(), 1, 1), 5));
        assertFalse(tracker.considerCandidate(stack(new HostObject("dirt"), 9, 1), 6));
        assertFalse(tracker.considerCandidate(stack(new GameItems.Weapon(), 9, 0), 7));
        // A tier outside 5 to 8 is a tiered item, but no slot keeps it.
        assertTrue(tracker.considerCandidate(stack(worn(2), 9, 1), 8));
        // Index 1 beats index 0 in the slot they share, 3 over 2, and index 2 loses its tie with
        // 1. The dirt, the empty stack and the slot-2 item add nothing, which leaves 4, 1, 3, 5 in
        // this order.
        assertEquals(List.of(4, 1, 3, 5), tracker.collectIndices());
        tracker.reset();
        assertEquals(List.of(), tracker.collectIndices());
    }

    @Test
    void reversibleEntryAddsItsAmountThenFlipsTheBalance() {
        ReversibleEntry entry = new ReversibleEntry(new Ledger(), "fee", "text", 5);
        assertEquals(5, entry.getBalance());
        // The values fit negate setting the balance to minus the balance minus the amount: -5 - 5
        // = -10, then after setAmount(3), 10 - 3 = 7.
        assertEquals(-10, entry.negate().getBalance());
        entry.setAmount(3);
        assertEquals(7, entry.negate().getBalance());
    }

    @Test
    void targetFilterAcceptsEveryTargetAndFiltersByType() {
        ColoredLabel label = new ColoredLabel("a", 1, 1), other = new ColoredLabel("b", 1, 1);
        TargetFilter filter = new TargetFilter(new FilterContext(), ColoredLabel.class);
        // A LabelShape is not of the filter's type, so filter returns null, while each
        // ColoredLabel comes back as a one-element list.
        assertNull(filter.filter(new LabelShape("c", 1, 1)));
        assertTrue(filter.accept(new Target(label)));
        assertEquals(List.of(label), filter.filter(label));
        assertEquals(List.of(other), filter.filter(other));
    }

    @Test
    void distanceComparatorPutsTheNearestFirst() {
        // A fresh root is installed before sorting, so no root left by another test is in use.
        ClientRoot.instance = new ClientRoot();
        RankedEntry far = new RankedEntry(5, 1), near = new RankedEntry(1, 1), middle = new RankedEntry(3, 0);
        List<RankedEntry> entries = new ArrayList<>(List.of(far, near, middle));
        entries.sort(new DistanceComparator());
        assertEquals(List.of(near, middle, far), entries);
    }

    @Test
    void pathFilterAcceptsUnvisitedGroundAndTestsForAFreeBlock() {
        // The stone under (0,64,0) makes that cell standing ground, the stone at (1,64,0) fills
        // that cell, and (2,64,0) has nothing below it.
        GameWorld.current.setBlock(0, 63, 0, new HostObject("stone"));
        GameWorld.current.setBlock(1, 64, 0, new HostObject("stone"));
        Pathing pathing = new Pathing();
        Request ground = new Request(0, 64, 0), inStone = new Request(1, 64, 0), inAir = new Request(2, 64, 0);
        PathFilter filter = new PathFilter(pathing, 0, 4, 0, Game.getWorld(), new FloatAttributeHolder(GameWorld.current.player),
                new Target(null), new ArrayList<>(List.of(ground)));
        assertTrue(filter.accepts(ground));
        assertFalse(filter.accepts(inAir));
        assertTrue(filter.test(ground));
        assertFalse(filter.test(inStone));

        // countFrom adds a Node for the ground request and returns how many it added. After that
        // the request counts as visited, so accepts turns false and a second call adds nothing.
        Vector<Node> nodes = new Vector<>();
        assertEquals(1, filter.countFrom(nodes, 0));
        assertEquals(ground, nodes.get(0).position);
        assertFalse(filter.accepts(ground));
        assertEquals(0, filter.countFrom(nodes, 1));
    }
}
