package app.core;

/**
 * Animation over a duration in seconds. Progress runs from 0 to 100 with the wall clock while the
 * transition moves forward (restart, advance, update(true)) and back toward 0 on update(false);
 * it stands still until first started. Subclasses turn the progress into a value.
 */
public abstract class Transition<T> {
    private final double duration;
    private double anchorProgress;
    private long anchorTime = System.nanoTime();
    /**
     * 1 forward, -1 backward, 0 not started.
     */
    private int direction;

    public Transition(double duration) {
        this.duration = duration;
    }

    public double getProgress() {
        if (direction == 0) {
            return anchorProgress;
        }
        double seconds = (System.nanoTime() - anchorTime) / 1e9;
        double step = duration <= 0 ? 100 : seconds / duration * 100;
        return Math.max(0, Math.min(100, anchorProgress + direction * step));
    }

    /**
     * Progress as a fraction from 0 to 1.
     */
    public float getAlpha() {
        return (float) (getProgress() / 100);
    }

    private void move(int newDirection) {
        if (newDirection != direction) {
            anchorProgress = getProgress();
            anchorTime = System.nanoTime();
            direction = newDirection;
        }
    }

    public void update(boolean forward) {
        move(forward ? 1 : -1);
    }

    public void advance() {
        move(1);
    }

    public void restart() {
        anchorProgress = 0;
        anchorTime = System.nanoTime();
        direction = 1;
    }

    public void reset() {
        anchorProgress = 0;
        direction = 0;
    }

    @SuppressWarnings("unchecked")
    public T getCurrentColor() {
        return (T) getValue();
    }

    public Object getValue() {
        return getCurrentColor();
    }
}
