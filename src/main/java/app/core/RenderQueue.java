package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Requests queued by the new renderer during a frame; update runs them in order (once the frame's
 * render event has fired, and again after the client's screen is drawn), then empties the queue.
 */
public class RenderQueue {
    private static final RenderQueue instance = new RenderQueue();
    private final Deque<RenderRequest> requests = new ArrayDeque<>();

    public static RenderQueue getInstance() {
        return instance;
    }

    public void add(RenderRequest request) {
        this.requests.addLast(request);
    }

    public void addFirst(RenderRequest request) {
        this.requests.addFirst(request);
    }

    public void update(float ticks) {
        while (!this.requests.isEmpty()) {
            this.requests.pollFirst().run();
        }
    }
}
