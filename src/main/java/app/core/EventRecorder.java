package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the input events of the session in the order they came.
 */
public class EventRecorder {
    private final List<Event> events = new ArrayList<>();

    public void record(Event event) {
        events.add(event);
    }

    public List<Event> getEvents() {
        return events;
    }
}
