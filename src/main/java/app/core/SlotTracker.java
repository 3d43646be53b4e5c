/*
 * Tracks the highest-scoring inventory index for each of ten categories during a scan. The
 * categories are tiered items split into tiers 5 to 8, a primary category, a TIER_G channel, and
 * third to sixth slots. considerCandidate routes each entry to at most one category by the first
 * test that matches. The entry replaces that category's best only when its score is strictly
 * greater. collectIndices lists the winners, and reset clears all ten for the next scan.
 */
package app.core;

import java.util.ArrayList;

/**
 * Internal utility class that tracks the optimal item for each equipment slot
 * during inventory scans.
 */
class SlotTracker {

    /**
     * Passed to InventoryScanner.getTier to work out a tiered entry's tier.
     */
    final InventoryScanner context;

    // Per-slot trackers
    private SlotCandidate primary;
    private SlotCandidate tier8, tier7, tier6, tier5;
    private SlotCandidate thirdSlot, fourthSlot, fifthSlot, sixthSlot, tierG;

    private ArrayList<Integer> indices;

    SlotTracker(InventoryScanner scanner) {
        this.context = scanner;
        // Index -1 marks a category with no winner, and any score above -1.0 beats the starting
        // value.
        this.primary = new SlotCandidate(this, -1, -1.0);
        this.tier8 = new SlotCandidate(this, -1, -1.0);
        this.tier7 = new SlotCandidate(this, -1, -1.0);
        this.tier6 = new SlotCandidate(this, -1, -1.0);
        this.tier5 = new SlotCandidate(this, -1, -1.0);
        this.thirdSlot = new SlotCandidate(this, -1, -1.0);
        this.fourthSlot = new SlotCandidate(this, -1, -1.0);
        this.fifthSlot = new SlotCandidate(this, -1, -1.0);
        this.sixthSlot = new SlotCandidate(this, -1, -1.0);
        this.tierG = new SlotCandidate(this, -1, -1.0);
        this.indices = new ArrayList<>();
    }

    /**
     * Restores the starting values so that a new scan does not compete against the previous scan's
     * winners and scores.
     */
    void reset() {
        primary.index = -1; tier8.index = -1; tier7.index = -1;
        tier6.index = -1; tier5.index = -1;
        thirdSlot.index = -1; fourthSlot.index = -1; fifthSlot.index = -1;
        sixthSlot.index = -1; tierG.index = -1;
        primary.value = -1.0; tier8.value = -1.0; tier7.value = -1.0;
        tier6.value = -1.0; tier5.value = -1.0;
        thirdSlot.value = -1.0; fourthSlot.value = -1.0; fifthSlot.value = -1.0;
        sixthSlot.value = -1.0; tierG.value = -1.0;
    }

    /**
     * Considers a single item as a potential best for its slot(s).
     *
     * @return true if the item belongs to one of the tracked slot categories
     */
    boolean considerCandidate(Context2 entry, int index) {
        if (entry.isEmpty()) return false;
        if (!entry.getItemId().isValid()) return false;

        ItemId id = entry.getItemId();

        // The order of these tests matters. An id that is both tiered and primary, or that
        // supports several channels, counts only in the first branch that matches.
        if (ItemScores.isTiered(id)) {
            int tier = InventoryScanner.getTier(context, entry);
            double value = ItemScores.tieredScore(entry);
            // Tiers outside 5 to 8 are not tracked but still return true.
            if (tier == 8) {
                // The strict greater-than keeps the earlier index on ties. For scores of 3.0 at
                // index 2 and then 3.0 at index 5, index 2 stays.
                if (value > tier8.value) { tier8.index = index; tier8.value = value; }
            } else if (tier == 7) {
                if (value > tier7.value) { tier7.index = index; tier7.value = value; }
            } else if (tier == 6) {
                if (value > tier6.value) { tier6.index = index; tier6.value = value; }
            } else {
                if (tier == 5 && value > tier5.value) { tier5.index = index; tier5.value = value; }
            }

        } else if (ItemScores.isPrimary(id)) {
            double value = ItemScores.primaryScore(entry);
            if (value > primary.value) { primary.index = index; primary.value = value; }

        } else if (id.supports(ChannelType.TIER_G)) {
            double value = ItemScores.tierGScore(entry);
            if (value > tierG.value) { tierG.index = index; tierG.value = value; }

        } else if (ItemScores.isThirdSlot(id)) {
            double value = ItemScores.thirdSlotScore(entry);
            if (value > thirdSlot.value) { thirdSlot.index = index; thirdSlot.value = value; }

        } else if (id.supports(ChannelType.FOURTH_SLOT)) {
            double value = ItemScores.fourthSlotScore(entry);
            if (value > fourthSlot.value) { fourthSlot.index = index; fourthSlot.value = value; }

        } else if (id.supports(ChannelType.FIFTH_SLOT)) {
            double value = ItemScores.fifthSlotScore(entry);
            if (value > fifthSlot.value) { fifthSlot.index = index; fifthSlot.value = value; }

        } else if (id.supports(ChannelType.SIXTH_SLOT)) {
            double value = ItemScores.sixthSlotScore(entry);
            if (value > sixthSlot.value) { sixthSlot.index = index; sixthSlot.value = value; }
        } else {
            // Returns false only for valid, non-empty entries that match no category. Tiered
            // entries return true whatever their tier.
            return false;
        }

        return true;
    }

    /**
     * Collects all winning indices into a new list and returns it.
     */
    ArrayList<Integer> collectIndices() {
        // Indices come out in a fixed order: primary, tiers 8 down to 5, third to sixth slots,
        // then tierG. This order differs from the test order in considerCandidate.
        ArrayList<Integer> result = new ArrayList<>();
        if (primary.index != -1) result.add(primary.index);
        if (tier8.index != -1) result.add(tier8.index);
        if (tier7.index != -1) result.add(tier7.index);
        if (tier6.index != -1) result.add(tier6.index);
        if (tier5.index != -1) result.add(tier5.index);
        if (thirdSlot.index != -1) result.add(thirdSlot.index);
        if (fourthSlot.index != -1) result.add(fourthSlot.index);
        if (fifthSlot.index != -1) result.add(fifthSlot.index);
        if (sixthSlot.index != -1) result.add(sixthSlot.index);
        if (tierG.index != -1) result.add(tierG.index);
        return result;
    }
}
