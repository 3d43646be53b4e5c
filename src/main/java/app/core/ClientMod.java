package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's start. The game calls start() once at launch, then tick() on every game tick,
 * frame() on every frame, key()/mouse() for every key or mouse button event, and entityJoined(),
 * entityHurt() and targetDied() for the entities of the world.
 */
public class ClientMod extends ModLifecycle {
    private final EventBus bus = EventBus.getInstance();
    private final List<TickHandler> tickHandlers = new ArrayList<>();
    private long ticks;
    private final Panel screen = new Panel();
    private final ToastQueue toasts = new ToastQueue(screen);

    @Override
    public void start() throws Exception {
        ClientRoot.instance = new ClientRoot();
        // The game has made its GL context current before start(): the shapes' shaders can be built.
        RenderHelper.initialize();
        Client.instance = new Client();
        ActiveHolder.theme = Client.instance.getConfig().theme;
        ActiveHolder.mainView = screen;
        Sync.instance = new Sync();
        ClientSession.instance = new ClientSession();
        tickHandlers.add(new InitState());

        // Registrations, one line each: register(handler or module) for Handler2s,
        // bus.register(subscriber) for other subscribers, tickHandlers.add(handler).
        bus.register(new InputDispatcher());
        Game.getInstance().keyFilter = new CodeFilter();
        bus.register(ProximityTracker.INSTANCE);
        bus.register(new WorldChangeHandler());
        new SimulationManager().start();
        tickHandlers.add(new ServiceTicker());
        SpeedModule speed = new SpeedModule(new SpeedSettings(), "Speed");
        speed.setKey(47);
        register(speed);
        TrailRenderer trail = new TrailRenderer(new Handler2("Trail"), "Trail");
        trail.setKey(20);
        register(trail);
        ClientRoot.instance.getRegistry().register(EspModule.class, new EspModule());
        ClientRoot.instance.getRegistry().register(SlotAction.class, SlotAction.CLICK);
        EntityEsp esp = new EntityEsp(new EspSettings(), "ESP");
        esp.setKey(18);
        register(esp);
        HandlerBase autoUse = new HandlerBase(new AutoUseSettings(), "AutoUse");
        autoUse.setKey(19);
        register(autoUse);
        // End of registrations.
        Sync.instance.getSettingsStore().load();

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
        TutorialLauncher.call();
        new UpdateEvent().fire();
        new WorldEvent(new ClientWorld(Game.getInstance().getContext())).fire();
        for (TickHandler handler : tickHandlers) {
            handler.handle(ticks, System.currentTimeMillis());
        }
    }

    /**
     * Each frame: the render event for the modules' world drawing, then over the game the client's
     * screen (its widgets) and its toasts, in GUI units.
     */
    public void frame() {
        float partialTick = ClientRoot.instance.getTimer().getPartialTick();
        boolean newRenderer = RenderHelper.usesNewRenderer();
        CameraState.interpolate(partialTick);
        if (newRenderer) RenderUtils.renderFrame(partialTick);
        new RenderPassEvent(PoseStack.create(), partialTick).fire();
        RenderHelper.setFullscreenViewport();
        if (newRenderer) {
            RenderUtils.initProjection();
            // Its drawing space is half the window whatever the GUI scale.
            screen.setWidth(Game.getWindow().getWidth() / 2.0);
            screen.setHeight(Game.getWindow().getHeight() / 2.0);
        } else {
            screen.setWidth(Game.getScaledWidth());
            screen.setHeight(Game.getScaledHeight());
        }
        screen.frame();
        toasts.update();
        toasts.draw();
        // The new renderer queued the screen's draws: they run now, under the GUI projection.
        RenderQueue.getInstance().update(partialTick);
    }

    public Panel getScreen() {
        return screen;
    }

    public ToastQueue getToasts() {
        return toasts;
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

    public void entityJoined(Object entity) {
        new EntityEvent(entity).fire();
    }

    public void entityHurt(Object entity) {
        new EntityHurtEvent(entity).fire();
    }

    /** The entity the player attacked died. */
    public void targetDied(Object target) {
        new TargetEvent(target).fire();
    }

    @Override
    public void shutdown() throws Exception {
        Sync.instance.getSettingsStore().sync();
        ClientRoot.instance.shutdown();
        Sync.instance.stop();
    }
}
