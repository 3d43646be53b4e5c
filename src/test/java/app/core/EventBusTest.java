/*
 * Checks the shared EventBus with small event types of its own. Ping keeps one static tracker.
 * Pong inherits it. Quiet hands back a new tracker on each call and has no static
 * getEventListeners. Recorder has one handler at default priority and one at LOW, and may cancel
 * the event. The tests cover delivery for a type without the static getEventListeners method,
 * priority order, cancelling, filtering and subclass events. Each test unregisters what it
 * registered, because the bus is reached through getInstance().
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class EventBusTest {
    static class Ping extends Event {
        static final UsageTracker LISTENERS = new UsageTracker();

        @Override
        public UsageTracker getListeners() {
            return LISTENERS;
        }

        public static UsageTracker getEventListeners() {
            return LISTENERS;
        }
    }

    /**
     * Declares nothing, so it reports Ping's LISTENERS through the inherited getListeners.
     */
    static class Pong extends Ping {
    }

    static class Recorder implements EventSubscriber {
        final List<String> seen = new ArrayList<>();
        boolean cancel;

        @Subscribe(priority = Priority.LOW)
        public void late(Ping ping) {
            seen.add("late");
        }

        @Subscribe
        public void first(Ping ping) {
            seen.add("first");
            // With cancel set, this default-priority handler cancels the event; fire() then
            // returns true.
            ping.setCanceled(cancel);
        }
    }

    static class Quiet extends Event {
        @Override
        public UsageTracker getListeners() {
            return new UsageTracker();
        }
    }

    static class QuietRecorder implements EventSubscriber {
        int seen;

        @Subscribe
        public void on(Quiet quiet) {
            seen++;
        }
    }

    @Test
    void takesSubscribersOfTypesWithoutTrackerFactory() {
        EventBus bus = EventBus.getInstance();
        QuietRecorder r = new QuietRecorder();
        bus.register(r);
        bus.dispatch(new Quiet());
        assertEquals(1, r.seen);
        assertTrue(bus.unregister(r));
    }

    @Test
    void deliversByPriorityAndHonoursCancelling() {
        EventBus bus = EventBus.getInstance();
        Recorder a = new Recorder();
        Recorder b = new Recorder();
        bus.register(a);
        bus.register(b);
        assertFalse(new Ping().fire());
        // every subscriber gets NORMAL before any gets LOW
        assertEquals(List.of("first", "late"), a.seen);
        b.cancel = true;
        assertTrue(new Ping().fire());
        bus.unregister(a);
        bus.unregister(b);
    }

    @Test
    void filtersTypesAndUnregistering() {
        EventBus bus = EventBus.getInstance();
        Recorder r = new Recorder();
        // A predicate that always answers false must keep every event from this subscriber.
        bus.register(r, event -> false);
        new Ping().fire();
        assertTrue(r.seen.isEmpty(), "a failing filter keeps the event away");
        bus.unregister(r);
        // With its only subscriber gone, Ping's tracker must no longer report itself busy.
        assertFalse(Ping.LISTENERS.isBusy(), "unregistering releases the type");

        bus.register(r);
        new Pong().fire();
        assertTrue(r.seen.isEmpty(), "subscribers of a supertype get no subclass events");
        bus.unregister(r);
    }
}
