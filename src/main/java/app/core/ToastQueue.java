/*
 * Shows queued toasts one at a time as an animated box rising from the bottom edge of a host node.
 * enqueue adds to a concurrent queue. Each update takes one step: show the next toast, record its
 * start time once the animator is active, start hiding when its duration passes or another toast
 * waits, and drop it once hiding ends. draw paints the current toast, taking alpha from the
 * animator's value and box height from its size through getBounds.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ToastQueue extends BaseWidget {
    Queue<Toast> queue = new ConcurrentLinkedQueue<Toast>();

    Toast current;
    TextLayout currentView;

    BaseNode host;

    /**
     * Long.MAX_VALUE means the current toast has not yet started counting its display time.
     */
    private long lastStartTime = Long.MAX_VALUE;
    ElapsedTimer timer = new ElapsedTimer();

    private final Animator animator;

    /**
     * Set when hiding starts, and cleared once the hidden toast is dropped.
     */
    private boolean finished;

    public ToastQueue(BaseNode host) {
        super();
        this.animator = new Animator(0.3, 0, 8.5 + 6);
        this.host = host;

        setWidth(0);
    }

    public int enqueue(Toast item) {
        queue.add(item);
        // Returns the queue position at the time of adding; with two items already waiting it
        // returns 2.
        return queue.size() - 1;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public double getPreferredWidth() {
        return 0;
    }

    @Override
    public double getPreferredHeight() {
        return 0;
    }

    @Override
    public void update() {
        // return if not time to update next
        if (!timer.hasElapsed(0)) {
            return;
        }

        // Once hiding has run its course, the toast is dropped and the start time cleared, so a
        // queued item can be shown on a later update.
        if (finished && animator.isFinished()) {
            timer.restart();

            current = null;
            setStartTime(Long.MAX_VALUE);
            finished = false;
            return;
        }

        // if current is null and queue is empty, return
        if (current == null && queue.isEmpty()) {
            return;
        }

        // if current is null and there is something in the queue
        if (current == null && !queue.isEmpty()) {
            // The new toast is only prepared here; its start time is recorded on a later update.
            Toast newToast = queue.remove();
            showItem(newToast);
            return;
        }

        // The duration starts counting only once the animator is active, so time spent before that
        // does not shorten the toast.
        if (getStartTime() == Long.MAX_VALUE) {
            if (!getAnimator().isActive()) {
                return;
            }
            recordStartTime();
            return;
        }

        if (finished) {
            return;
        }

        // start hiding the current toast once its time is up or another one is waiting
        if (cooldownElapsed() || hasPendingItems()) {
            finishCurrent();
        }
    }

    @Override
    public void onEvent(Event event) {
    
    }

    @Override
    public void draw() {
        drawCurrent();
    }

    private void drawCurrent() {
        // draw current
        if (current == null) {
            return;
        }

        // The target height is the text height plus 8, but at least 14.5; text 20 high gives 28.
        animator.setTarget(Math.max(8.5 + 6, currentView.getHeight() + 8));
        int alpha = (int) (255 * (animator.getValue()));

        // While hiding, the text uses a quarter of the box's alpha, so it fades ahead of the box.
        int drawAlpha = !animator.isFinished() && animator.isReversing() ? (int) (255.0 * animator.getValue() / 4.0) : alpha;

        Viewport bounds = getBounds();
        TintedColor colorMix = new TintedColor(current.getColor().getRed(), current.getColor().getGreen(),
                current.getColor().getBlue(), alpha);

        TintedColor borderMix = new TintedColor(current.getBorderColor().getRed(), current.getBorderColor().getGreen(),
                current.getBorderColor().getBlue(), alpha);

        double hpadding = 6;

        RenderHelper.drawOutlineRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), colorMix);

        RenderHelper.drawRoundedRect(bounds.getX() - 0.5, bounds.getY() - 0.5, bounds.getWidth() + 1, bounds.getHeight() + 1, borderMix, 2, 1, 1);

        currentView.setX(bounds.getX() + hpadding);
        // Keeps the top of the text no lower than 6 above the host's bottom edge.
        currentView.setY(Math.min(bounds.getY() + 4, host.getY() + host.getHeight() - 6));

        TintedColor textColorMix = new TintedColor(current.getBorderColor().darker().getRGB(), drawAlpha);

        currentView.setColor(textColorMix);

        ColorTint.pushScissor(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
        currentView.draw();
        ColorTint.popScissor();
    }

    private boolean cooldownElapsed() {
        // With start 1000 and duration 3000 this stays false up to time 4000 and turns true after
        // it. If no start time is recorded, it returns true.
        if (lastStartTime != Long.MAX_VALUE && (lastStartTime + current.getDuration()) >= System.currentTimeMillis()) {
            return false;
        }

        return true;
    }

    private boolean hasPendingItems() {
        // A waiting toast cuts the current one short only while the animator has not finished.
        return !getAnimator().isFinished() && !queue.isEmpty();
    }

    @Override
    public void clear() {
        setWidth(0);

        super.clear();
    }

    public long getStartTime() {
        return lastStartTime;
    }

    private void setStartTime(long startTime) {
        this.lastStartTime = startTime;
    }

    /**
     * Drops the current toast without a hide animation; queued items stay.
     */
    public void reset() {
        current = null;
        setStartTime(Long.MAX_VALUE);
        finished = false;
    }

    public Animator getAnimator() {
        return animator;
    }

    private void showItem(Toast item) {
        current = item;
        // The text wraps within the host width less 14; a host 200 wide gives 186.
        currentView = new TextLayout(current.getText(), 0.8f);

        currentView.setMaxWidth(host.getWidth() - 8 - 6);
        animator.prepare();
    }

    private void recordStartTime() {
        lastStartTime = System.currentTimeMillis();
    }

    private void finishCurrent() {
        animator.startHiding();
        finished = true;
    }

    /**
     * Replaces any toast on show at once, with no hide animation, and leaves the queue untouched.
     */
    public void showImmediately(Toast item) {
        reset();
        showItem(item);
    }

    public Queue<Toast> getQueue() {
        return queue;
    }

    @Override
    public Viewport getBounds() {
        // The box is inset 2.5 on each side of the host and rises from its bottom by the
        // animator's size. Its height is that size less 0.5, but never under 4.
        return new Viewport(host.getX() + 2.5,
                host.getY() + host.getHeight() - animator.getSize(),
                host.getWidth() - 5,
                Math.max(Math.max(animator.getSize() - 0.5, 8 - 4), 0));
    }
}
