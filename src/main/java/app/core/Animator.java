package app.core;

/**
 * Open/close animation of a box over a duration in seconds: prepare() opens it from 0, startHiding()
 * closes it again. getValue() is the open fraction (0..1), getSize() the size it gives between
 * from and the target.
 */
public class Animator {
    private final double duration;
    private final double from;
    private double target;
    private boolean prepared;
    private boolean reversing;
    private double startValue;
    private long startTime = System.nanoTime();

    public Animator(double duration, double from, double to) {
        this.duration = duration;
        this.from = from;
        this.target = to;
    }

    public void setTarget(double target) {
        this.target = target;
    }

    public double getValue() {
        if (!prepared) {
            return 0;
        }
        double t = duration <= 0 ? 1 : (System.nanoTime() - startTime) / 1e9 / duration;
        return reversing ? Math.max(0, startValue - t) : Math.min(1, startValue + t);
    }

    public double getSize() {
        return from + (target - from) * getValue();
    }

    public void prepare() {
        prepared = true;
        reversing = false;
        startValue = 0;
        startTime = System.nanoTime();
    }

    public void startHiding() {
        startValue = getValue();
        reversing = true;
        startTime = System.nanoTime();
    }

    public boolean isReversing() {
        return reversing;
    }

    /**
     * Closed: never opened, or hidden all the way.
     */
    public boolean isFinished() {
        return !prepared || (reversing && getValue() == 0);
    }

    /**
     * Opening, open or still closing.
     */
    public boolean isActive() {
        return !isFinished();
    }
}
