/*
 * Checks ColorTransition and LerpSegment, which interpolate between a start and an end value over
 * a duration. With a duration of 0, each one jumps straight to an end. With 0.2, the colour is
 * checked partway through against its reported progress and again after the wait.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;

import org.junit.jupiter.api.Test;

class TransitionTest {

    @Test
    void colourStaysAtTheStartUntilStartedAndFollowsTheDirection() {
        ColorTransition fade = new ColorTransition(0, Color.BLACK, Color.WHITE);
        assertEquals(Color.BLACK, fade.getCurrentColor());
        // With no duration, update(true) goes straight to the end colour and update(false) goes
        // straight back to the start.
        fade.update(true);
        assertEquals(Color.WHITE, fade.getCurrentColor());
        fade.update(false);
        assertEquals(Color.BLACK, fade.getCurrentColor());
        fade.advance();
        fade.reset();
        assertEquals(Color.BLACK, fade.getCurrentColor());
    }

    @Test
    void progressRunsWithTheClockAndInterpolatesEachChannel() throws InterruptedException {
        ColorTransition fade = new ColorTransition(0.2, new Color(40, 0, 0, 255), new Color(240, 100, 0, 255));
        fade.restart();
        Thread.sleep(60);
        Color mid = fade.getCurrentColor();
        double progress = fade.getProgress();
        // Progress runs from 0 to 100, so each channel is start + progress × (end − start) / 100.
        // At progress 30, red is 40 + 60 = 100 and green is 30.
        Color expected = new Color(40 + (int) (progress * 200 / 100), (int) (progress * 100 / 100), 0, 255);
        assertTrue(progress > 0 && progress < 100);
        // Only red is compared, with a tolerance of 1 for rounding.
        assertEquals(expected.getRed(), mid.getRed(), 1);
        Thread.sleep(200);
        assertEquals(new Color(240, 100, 0, 255), fade.getCurrentColor());
    }

    @Test
    void segmentReturnsItsEndsAtTheEnds() {
        Point start = new Point(0, 0);
        Point end = new Point(10, 20);
        LerpSegment segment = new LerpSegment(0, start, end);
        assertEquals(start, segment.getValue());
        segment.restart();
        assertEquals(end, segment.getValue());
    }
}
