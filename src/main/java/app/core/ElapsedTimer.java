package app.core;

/**
 * A simple timer that tracks elapsed time since creation or last reset.
 * Useful for measuring delays, intervals, and timeouts.
 */
public class ElapsedTimer {

    long startTime;

    private static int[] buffer;

    /**
     * Creates a new ElapsedTimer and starts timing immediately.
     */
    public ElapsedTimer() {
        this.restart();
    }

    /**
     * Returns the elapsed time in milliseconds since the timer started.
     *
     * @return elapsed time in milliseconds
     */
    public long getElapsed() {
        // Measured with the wall clock, so changes to the system time shift the result.
        return System.currentTimeMillis() - startTime;
    }

    /**
     * Checks if the specified duration has elapsed since the timer started.
     *
     * @param ms the duration in milliseconds
     * @return true if the elapsed time is greater than or equal to the specified duration
     */
    public boolean hasElapsed(long ms) {
        return getElapsed() >= ms;
    }

    /**
     * Resets the timer to the current time, restarting the elapsed time measurement.
     */
    public void restart() {
        this.startTime = System.currentTimeMillis();
    }

    public long getStartTime() {
        return startTime;
    }

    public void startCountdown(long countdownTime) {
        // Sets the start in the future. getElapsed stays negative and hasElapsed(0) stays false
        // until the countdown passes.
        this.startTime = System.currentTimeMillis()+countdownTime;
    }

    static {
        if(getBuffer()==null) setBuffer(new int[5]);
    }

    public static void setBuffer(int[] buffer) {
        ElapsedTimer.buffer = buffer;
    }

    public static int[] getBuffer() {
        return buffer;
    }
}
