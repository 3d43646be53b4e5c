package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's start. The game calls start() once at launch, then tick() on every game tick and
 * key() for every key event.
 */
public class ClientMod extends ModLifecycle {
    private final EventBus bus = EventBus.getInstance();
    private final List<TickHandler> tickHandlers = new ArrayList<>();
    private long ticks;

    @Override
    public void start() throws Exception {
        ClientHandle2.instance = new ClientHandle2();
        Client.instance = new Client();
        Sync.instance = new Sync();
        ClientSession.instance = new ClientSession();
        tickHandlers.add(new InitState());

        // Registrations, one line each: register(handler or module) for Handler2s,
        // bus.register(subscriber) for other subscribers, tickHandlers.add(handler).
        bus.register(new InputDispatcher());
        // End of registrations.
        Sync.instance.getHandle().load();

        Registry.getInstance().channel().start();
        Client.instance.setReady(true);
    }

    /**
     * Puts a handler or module among the client's handlers (it gets every key) and on the bus
     * (it gets the events of its @Subscribe methods while its predicate holds).
     */
    public void register(Handler2 handler) {
        Sync.instance.getHandlerManager().add(handler);
        bus.register(handler, handler.getEventPredicate());
    }

    @Override
    public void tick() {
        ticks++;
        new TickEvent().fire();
        new UpdateEvent().fire();
        for (TickHandler handler : tickHandlers) {
            handler.handle(ticks, System.currentTimeMillis());
        }
    }

    /**
     * A key going down or up; returns true when the client took it from the game.
     */
    public boolean key(int key, boolean down) {
        return new KeyInput(key, down).fire();
    }

    public boolean mouse(int button, boolean down) {
        return new MouseInput(button, down).fire();
    }

    @Override
    public void shutdown() throws Exception {
        Sync.instance.getHandle().sync();
        ClientHandle2.instance.shutdown();
        Sync.instance.stop();
    }
}
