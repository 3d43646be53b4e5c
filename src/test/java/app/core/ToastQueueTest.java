/*
 * Drives ToastQueue by calling update() and sleeping, then checks which Toast is current and where
 * its box lies in a 200 by 100 host panel. Toasts are shown one at a time in enqueue order. Each
 * one stays current while its box closes and leaves once its time and the closing are over.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class ToastQueueTest {

    private static ToastQueue queue() {
        Panel host = new Panel();
        host.setWidth(200);
        host.setHeight(100);
        return new ToastQueue(host);
    }

    private static Toast toast(String text, long duration) {
        return new Toast(text, duration, Color.DARK_GRAY, Color.WHITE);
    }

    @Test
    void toastsShowOneAtATimeInOrderAndGoAfterTheirTime() throws InterruptedException {
        ToastQueue toasts = queue();
        Toast first = toast("first", 100);
        Toast second = toast("second", 100);
        // enqueue returns the toast's position in the queue, 0 for the first.
        assertEquals(0, toasts.enqueue(first));
        assertEquals(1, toasts.enqueue(second));

        toasts.update();
        assertEquals(first, toasts.current);
        toasts.update();
        toasts.update();
        // the second one waiting makes the first start hiding at once; its box had barely opened
        Thread.sleep(20);
        toasts.update();
        // The first toast is gone 20 ms after it opened, well before its 100 ms were up.
        assertNull(toasts.current);
        toasts.update();
        assertEquals(second, toasts.current);
        toasts.update();
        toasts.update();
        assertEquals(second, toasts.current);
        Thread.sleep(150);
        toasts.update();
        toasts.update();
        assertEquals(second, toasts.current, "kept while its box shrinks and fades");
        Thread.sleep(250);
        toasts.update();
        assertNull(toasts.current);
        assertEquals(0, toasts.getQueue().size());
    }

    @Test
    void boxGrowsFromTheHostBottomWhileShown() throws InterruptedException {
        ToastQueue toasts = queue();
        toasts.enqueue(toast("hello", 1000));
        // Before any update the box sits at the host bottom, at y equal to the height 100.
        assertEquals(100, toasts.getBounds().getY());
        toasts.update();
        Thread.sleep(350);
        // A match within 1e-9 after sleeping only holds if the box has stopped growing by 350 ms.
        assertEquals(100 - 14.5, toasts.getBounds().getY(), 1e-9);
        assertEquals(195, toasts.getBounds().getWidth());
    }
}
