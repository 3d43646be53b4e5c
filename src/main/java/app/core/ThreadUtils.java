package app.core;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    /**
     * Sleeps for the given milliseconds; an interrupt is printed and ends the sleep early.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
