package app.core;

/**
 * The best item of one slot so far in a SlotTracker scan: its inventory index and its score.
 */
class SlotCandidate {
    final SlotTracker tracker;
    int index;
    double value;

    SlotCandidate(SlotTracker tracker, int index, double value) {
        this.tracker = tracker;
        this.index = index;
        this.value = value;
    }
}
