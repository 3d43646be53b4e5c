package app.core;

import java.util.function.Predicate;

/**
 * A named handler of the client (a module or a group of its settings). Registered on the EventBus
 * with its predicate as the filter, it receives the events of its @Subscribe methods; the
 * HandlerManager of Sync hands it every key event.
 */
public class Handler2 implements EventSubscriber {
    private final String name;

    public Handler2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean checkActive() {
        return true;
    }

    protected Predicate<ListenerHolder> getEventPredicate() {
        return event -> checkActive();
    }

    public void onKeyEvent(KeyInput event) {
    }

    public boolean hasPending() {
        return false;
    }

    public void process() {
    }
}
