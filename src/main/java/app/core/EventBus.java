package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Dispatches events to registered subscribers, grouped by event type,
 * with optional profiling of each dispatch.
 */
public class EventBus {

    /**
     * Cached first no-arg boolean method declared on {@link ListenerHolder}.
     */
    private static Method predicateMethod = null;

    /**
     * Cached first no-arg boolean method declared on {@link UsageTracker}.
     */
    private static Method flagMethod = null;

    /**
     * When set, dispatches are timed and recorded in the tracker.
     */
    public static boolean profiling = false;
    /**
     * Static, so these counters are shared across all EventBus instances. The static initializer
     * starts them as four zeros.
     */
    private static int[] sharedCounters;

    /**
     * Finds a static no-arg method returning {@link UsageTracker} on the type,
     * searching its {@link ListenerHolder} superclasses as well.
     */
    public static Method findTrackerMethod(Class<? extends ListenerHolder> requestType) {
        for (Method m : requestType.getDeclaredMethods()) {
            if (m.getReturnType() == UsageTracker.class && m.getParameterCount() == 0) {
                if (Modifier.isStatic(m.getModifiers())) {
                    return m;
                }
            }
        }

        // not found here, search the superclass
        if(ListenerHolder.class.isAssignableFrom(requestType.getSuperclass())){
            return findTrackerMethod((Class<? extends ListenerHolder>) requestType.getSuperclass());
        }
        return null;
    }
    /**
     * Caches one tracker per event type. Only successful lookups are stored, so a failed lookup is
     * retried on the next call.
     */
    private final Map<Class<? extends ListenerHolder>, UsageTracker> usageTrackers = new LinkedHashMap<>();

    /**
     * Collects the profiling records of dispatches.
     */
    private final DispatchTracker tracker;

    

    private final Map<EventSubscriber, Subscriber> handlers = new LinkedHashMap<>();
    /**
     * Keyed by exact event class. dispatch looks up holder.getClass(), so subscribers of a
     * supertype never receive subclass events.
     */
    private final Map<Class<? extends ListenerHolder>, ArrayList<Subscriber>> subscribers;
    public Map<Class<? extends ListenerHolder>, ArrayList<Subscriber>> getSubscribers() {
        return this.subscribers;
    }

    private final static EventBus instance;

    static {
        instance = new EventBus();
        sharedCounters = new int[4];

    }

    public static int[] getSharedCounters() {
        return sharedCounters;
    }

    public static void setSharedCounters(int[] counters) {
        sharedCounters = counters;
    }

    public DispatchTracker getTracker() {
        return tracker;
    }

    public static EventBus getInstance() {
        return instance;
    }

    /**
     * The subscriber this bus belongs to, or null for the client's own bus.
     */
    private final EventSubscriber owner;

    public EventBus() {
        this(null);
    }

    public EventBus(EventSubscriber owner) {
        this.owner = owner;
        this.subscribers = new LinkedHashMap<>();
        this.tracker = new DispatchTracker();
    }

    /**
     * A bus is active while its owner is enabled; the client's own bus always is.
     */
    public boolean isActive() {
        return owner == null || owner.isEnabled();
    }

    /**
     * Whether the bus hides this block from the block overlays: no owner here hides any.
     */
    public boolean isHidden(Occlusion block) {
        return false;
    }

    /**
     * The alpha (0-255) of the block overlays: opaque.
     */
    public int getAlpha() {
        return 255;
    }


    /**
     * The result is cached in a static field after the first match. When nothing matches, the
     * search runs again on every call.
     */
    public static Method findPredicateMethod(Class<?> clazz) {
        if (predicateMethod == null) {
            for (Method m : ListenerHolder.class.getDeclaredMethods()) {
                if (m.getReturnType() == boolean.class && m.getParameterCount() == 0) {
                    predicateMethod = m;
                    break;
                }
            }
        }
        return predicateMethod;
    }




    public static Method findFlagMethod() {
        if (flagMethod == null) {
            for (Method m : UsageTracker.class.getDeclaredMethods()) {
                if (m.getReturnType() == boolean.class && m.getParameterCount() == 0) {
                    flagMethod = m;
                    break;
                }
            }
        }
        return flagMethod;
    }

    private UsageTracker getUsageTracker(Class<? extends ListenerHolder> requestType) {

        UsageTracker tracker = usageTrackers.get(requestType);
        if (tracker != null) {
            return tracker;
        }

        try {

            Method trackerMethod = findTrackerMethod(requestType);
            if (trackerMethod == null) {
                return null;
            }
            // The tracker method is static, so it is invoked with no target.
            tracker = (UsageTracker)trackerMethod.invoke(null);
            usageTrackers.put(requestType, tracker);
            return tracker;
        }catch(Throwable t){
            return null;
        }
    }

    /**
     * Registers the subscriber handler with the given filters.
     * Does nothing if the handler is already registered.
     *
     * @param subscriberHandler The subscriber handler.
     */
    @SafeVarargs
    public final void register(EventSubscriber subscriberHandler, Predicate<ListenerHolder>... filter) {
        if (handlers.containsKey(subscriberHandler)) {
            return;
            // return to avoid registration occurring more than once.
        }
        Subscriber sub = new Subscriber(subscriberHandler, filter);
        handlers.put(subscriberHandler, sub);
        // Every event type gets the subscriber appended and its usage tracker, where it has one,
        // acquired once. unregister releases once per type, keeping the two balanced.
        for (Class<? extends ListenerHolder> requestType : sub.getTypes()) {
            ArrayList<Subscriber> subs = subscribers.computeIfAbsent(requestType, cls -> new ArrayList<>());
            subs.add(sub);
            UsageTracker usageTracker = getUsageTracker(requestType);
            if (usageTracker != null) usageTracker.acquire();
        }
    }

    /**
     * Unregisters the handler and releases the usage trackers of its event types.
     *
     * @see #register(EventSubscriber, Predicate[])
     *
     * @return false if the handler is null, not registered or has no event types, otherwise true
     */
    public boolean unregister(EventSubscriber subscriberHandler) {
        if (subscriberHandler == null) {
            return false;
        }

        // The handler is removed before its types are checked. A handler with no types is
        // therefore dropped even though false is returned.
        Subscriber sub = handlers.remove(subscriberHandler);
        if (sub == null) {
            return false;
        }

        Collection<Class<? extends ListenerHolder>> types = sub.getTypes();
        if (types == null || types.isEmpty()) {
            return false;
        }

        for (Class<? extends ListenerHolder> clazz : types) {
            List<Subscriber> subs = subscribers.get(clazz);
            if (subs == null) {
                continue;
            }
            subs.remove(sub);

            UsageTracker usageTracker = getUsageTracker(clazz);
            if (usageTracker != null) usageTracker.release();
        }
        return true;
    }

    /**
     * Matching runs once, before delivery. Then every candidate receives a phase before any
     * candidate receives the next one, in Priority declaration order. Returns the same holder.
     */
    public <T extends ListenerHolder> T dispatch(T holder) {
      ProfileRecord rec = null;
        if(profiling){
            rec = new ProfileRecord(holder.getClass());
        }
        try {
		List<Subscriber> subscribers = this.subscribers.get(holder.getClass());
        if(subscribers != null && !subscribers.isEmpty()){
		List<Subscriber> candidates = new ArrayList<>();
		for(int i = 0; i < subscribers.size(); i++){
			Subscriber subscriber = subscribers.get(i);
			if(subscriber.matches(holder))
				candidates.add(subscriber);
		}
		if(!candidates.isEmpty()){
		for(Priority phase : Priority.values()){
			for(int i = 0; i < candidates.size(); i++){
				// Each delivery is caught separately. A failure skips only that subscriber for
				// that phase.
				try {
				Subscriber subscriber = candidates.get(i);
				Sample sample = null;
                if(profiling){
                    sample = new Sample(subscriber);
                }
				subscriber.deliver(holder, phase);
                if(profiling){
                    sample.stop();
                    rec.add(sample);
                }
				} catch (Throwable t) {
				    // a failing subscriber does not stop the others
				}
			}
		}
		}
        }
        } catch (Throwable t) {
            // failures while looking up or matching subscribers are ignored
        }
        // A record is kept even when no subscriber matched.
        if(profiling){
            rec.finish();
            tracker.record(rec);
        }
		return holder;
	}

}
