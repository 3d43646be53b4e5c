/*
 * Counts current holders with an atomic integer, so acquire and release from several threads keep
 * the count consistent, and a static tags array defaults to two null slots at load.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

// Counts current users; busy while the count is above zero.
public class UsageTracker {
    private static String[] tags;
    private final AtomicInteger users = new AtomicInteger(0);

    static {
        if (getTags() == null) {
            setTags(new String[2]);
        }
    }

    public static String[] getTags() {
        return tags;
    }

    public static void setTags(String[] ss) {
        tags = ss;
    }

    public boolean isBusy() { 
        return users.get() > 0; 
    }

    /**
     * Calls must pair with release, since an unmatched release drives the count below zero and
     * isBusy then reports false.
     */
    public void acquire() { 
        users.incrementAndGet(); 
    }

    public void release() { 
        users.decrementAndGet(); 
    }
}
