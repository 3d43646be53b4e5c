/*
 * Builds the client's central singletons afresh and checks that events fired from the outside
 * reach the subscribers registered for them. Key presses are held back until the client is ready.
 * Update events reach only modules whose event predicate lets them through. World events are
 * turned into world-change events. A cancelable event cancels only when the controller's check
 * asks it to. The last two tests follow work that runs off the test thread: a threaded task and
 * the simulation tick thread. They wait with a latch or with sleeps, then read the results.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Input and updates reaching what ClientMod.start() registers (the central classes as it creates
 * them; start() itself needs the game's GL context).
 */
class ClientEventsTest {
    /**
     * Fresh instances before each test keep readiness, handlers, recorded events and the cancel
     * check from leaking from one test into the next.
     */
    @BeforeEach
    void central() {
        ClientRoot.instance = new ClientRoot();
        Client.instance = new Client();
        Sync.instance = new Sync();
        ClientSession.instance = new ClientSession();
    }

    @Test
    void keyPressReachesHandlerOnceClientIsReady() {
        List<Integer> keys = new ArrayList<>();
        Sync.instance.getHandlerManager().add(new Handler2("keys") {
            @Override
            public void onKeyEvent(KeyInput event) {
                keys.add(event.getKey());
            }
        });
        // The client has not been set ready yet, so fire() reports the press as taken and the
        // handler below never sees it.
        assertTrue(new KeyInput(65, true).fire(), "a client still starting takes the key");
        assertEquals(List.of(), keys);
        Client.instance.setReady(true);
        new KeyInput(65, true).fire();
        assertEquals(List.of(65), keys);
        // Only the second press, made once the client is ready, is recorded; the first press left
        // nothing in the recorder.
        assertEquals(1, ClientSession.instance.getEventRecorder().getEvents().size());
    }

    @Test
    void updateReachesEnabledModule() {
        List<String> seen = new ArrayList<>();
        // Two modules are registered, one enabled and one disabled, each with its own event
        // predicate; the expected list shows that only the enabled one gets the update.
        for (boolean enabled : new boolean[] {true, false}) {
            ModuleBase<Handler2> module = new ModuleBase<Handler2>(new Handler2("settings"), "speed", enabled) {
                @Subscribe
                public void onUpdate(UpdateEvent event) {
                    seen.add(enabled ? "on" : "off");
                }
            };
            EventBus.getInstance().register(module, module.getEventPredicate());
        }
        assertTrue(new UpdateEvent().fire());
        assertEquals(List.of("on"), seen);
    }

    /**
     * Records each change as previous>next, writing "none" where the world is null.
     */
    static class WorldLog implements EventSubscriber {
        final List<String> changes = new ArrayList<>();

        @Subscribe
        public void onChange(WorldChangeEvent event) {
            changes.add((event.getPrevious() == null ? "none" : "world") + ">" + (event.getNext() == null ? "none" : "world"));
        }
    }

    @Test
    void worldChangeFiresOnLoadSwitchAndUnloadOnly() {
        WorldLog log = new WorldLog();
        EventBus.getInstance().register(log);
        EventBus.getInstance().register(new WorldChangeHandler());
        ClientWorld a = new ClientWorld(new HostObject("world"));
        // Worked sequence: the first load of a gives none>world; firing a again gives no change; a
        // new world gives world>world; a world wrapping a null host counts as no world and gives
        // world>none.
        for (ClientWorld world : new ClientWorld[] {a, a, new ClientWorld(new HostObject("world")), new ClientWorld(null)}) {
            new WorldEvent(world).fire();
        }
        assertEquals(List.of("none>world", "world>world", "world>none"), log.changes);
    }

    @Test
    void cancelableEventCancelsOnlyWhenTheCheckAsks() {
        // The same event object is reused, so isCanceled() reflects the most recent fire().
        CancelableEvent event = new CancelableEvent();
        assertFalse(event.fire(), "no check set");
        ClientRoot.instance.getController().setCancelCheck(() -> false);
        assertFalse(event.fire());
        assertFalse(event.isCanceled());
        ClientRoot.instance.getController().setCancelCheck(() -> true);
        assertTrue(event.fire());
        assertTrue(event.isCanceled());
    }

    @Test
    void threadedTaskWorksOnItsThreadThenTellsItsListener() throws Exception {
        // The work and the listener may add from another thread, so the list must be concurrent,
        // and the latch is what lets the test wait for the listener.
        List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        ThreadedTask task = new ThreadedTask(t -> { seen.add("listener"); done.countDown(); }) {
            @Override
            public void doWork() {
                seen.add(Thread.currentThread() instanceof TaskThread ? "work on task thread" : "work elsewhere");
            }
        };
        task.run();
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals(List.of("work on task thread", "listener"), seen);
        assertFalse(task.isRunning());
    }

    @Test
    void tickThreadTicksSimulatorsUntilShutdown() throws Exception {
        java.util.concurrent.atomic.AtomicInteger ticks = new java.util.concurrent.atomic.AtomicInteger();
        SimulationManager manager = new SimulationManager();
        SimulationManager.getSimulators(manager).put(7, ticks::incrementAndGet);
        manager.start();
        Thread.sleep(300);
        // At one tick per 50 ms, 300 ms gives about six ticks; asking for two leaves room for slow
        // start-up.
        assertTrue(ticks.get() >= 2, "ticked every 50 ms");
        ClientRoot.instance.shutdown();
        // The first wait lets any tick already running finish, so the count read next can be
        // compared with a later one.
        Thread.sleep(150);
        int after = ticks.get();
        Thread.sleep(150);
        assertEquals(after, ticks.get(), "no ticks after shutdown");
    }
}
