/*
 * Checks the stateless helpers in ColorUtils, WcagContrast and ByteArrayUtils against worked
 * values. It also runs the two timers with short sleeps and checks TilePool's reuse of a recycled
 * Tile.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import org.junit.jupiter.api.Test;

class UtilitiesTest {
    @Test
    void colourConversions() {
        assertEquals(new Color(255, 0, 0), ColorUtils.hslToColor(0f, 1f, 0.5f));
        assertEquals(new Color(0, 0, 255), ColorUtils.hslToColor(2f / 3f, 1f, 0.5f));
        assertEquals(new Color(128, 128, 128), ColorUtils.hslToColor(0.3f, 0f, 0.5f));
        // The arguments are red, green, blue and alpha, each clamped to 0..255. So 300 becomes
        // 0xFF, 16 is 0x10, -5 becomes 0 and alpha 128 is 0x80, giving 0x80FF1000.
        assertEquals(0x80FF1000, ColorUtils.argb(300, 16, -5, 128));
        // Each colour channel gains 20 and is capped at 255, so 250 becomes 255. Alpha 7 is kept.
        assertEquals(new Color(255, 120, 20, 7), ColorUtils.adjustBrightness(new Color(250, 100, 0, 7), 20));
    }

    @Test
    void hsbIsBrightenedToContrastAgainstDarkGrey() {
        for (float b : new float[] {0.05f, 0.2f, 0.3f}) {
            Color c = ColorUtils.hsb(0.3f, 0.9f, b);
            // Each dark result is lifted until its contrast with grey 45 is above 4. Asking again
            // with the same inputs returns the same instance, so results are cached.
            assertTrue(WcagContrast.contrastRatio(c.getRGB(), new Color(45, 45, 45).getRGB()) > 4, c.toString());
            assertSame(c, ColorUtils.hsb(0.3f, 0.9f, b));
        }
        Color blue = ColorUtils.hsb(0.6f, 0.9f, 0.2f);
        // A dark blue is raised all the way to brightness 1.
        assertEquals(1f, Color.RGBtoHSB(blue.getRed(), blue.getGreen(), blue.getBlue(), null)[2]);
        Color light = ColorUtils.hsb(0.1f, 0.2f, 1f);
        // A colour that is already light enough comes back as the plain HSB colour.
        assertEquals(Color.getHSBColor(0.1f, 0.2f, 1f).getRGB(), light.getRGB());
    }

    @Test
    void contrastRatioAndPickContrast() {
        // White against black gives the maximum ratio, 21. A colour against itself gives 1.
        assertEquals(21.0, WcagContrast.contrastRatio(0xFFFFFF, 0x000000), 1e-9);
        assertEquals(1.0, WcagContrast.contrastRatio(0x336699, 0x336699), 1e-9);
        Client.instance = new Client();
        // pickContrast returns a grey at one of the two given levels: the dark one on white, the
        // light one on near-black.
        assertEquals(new Color(45, 45, 45), ColorUtils.pickContrast(Color.WHITE, 45, 240));
        assertEquals(new Color(240, 240, 240), ColorUtils.pickContrast(new Color(20, 20, 20), 45, 240));
    }

    @Test
    void timers() throws InterruptedException {
        ElapsedTimer timer = new ElapsedTimer();
        assertFalse(timer.hasElapsed(10_000));
        timer.startCountdown(10_000);
        // A countdown puts the start in the future, so elapsed is negative and not even a 0 ms
        // limit has passed.
        assertFalse(timer.hasElapsed(0));
        assertTrue(timer.getElapsed() < 0);

        ActivityTimer activity = new ActivityTimer();
        assertFalse(activity.isActive());
        activity.setDuration(30);
        activity.setRunning(true);
        assertTrue(activity.isActive());
        Thread.sleep(60);
        assertFalse(activity.isActive());
        // Setting running again after the timer ran out starts a new active period. Setting it
        // false ends that period at once.
        activity.setRunning(true);
        assertTrue(activity.isActive());
        activity.setRunning(false);
        assertFalse(activity.isActive());
    }

    @Test
    void byteOrderIsBigEndian() {
        byte[] bytes = new byte[6];
        ByteArrayUtils.writeInt(0x12345678, bytes, 0);
        ByteArrayUtils.writeShort(0xFFFE, bytes, 4);
        assertArrayEquals(new byte[] {0x12, 0x34, 0x56, 0x78, (byte) 0xFF, (byte) 0xFE}, bytes);
        assertEquals(0x12345678, ByteArrayUtils.readInt(bytes, 0));
        assertEquals(65534, ByteArrayUtils.readUnsignedShort(bytes, 4));
        // The same two bytes read as unsigned give 65534 and read as signed give -2.
        assertEquals(-2, ByteArrayUtils.readShort(bytes, 4));
        ByteArrayUtils.writeInt(-1, bytes, 0);
        assertEquals(-1, ByteArrayUtils.readInt(bytes, 0));
    }

    @Test
    void poolReusesARecycledTileSetUpAgain() {
        java.util.concurrent.atomic.AtomicBoolean flag = new java.util.concurrent.atomic.AtomicBoolean();
        Tile tile = TilePool.obtain(1, 2, 3, 4, null, flag, 5);
        TilePool.recycle(tile);
        Tile again = TilePool.obtain(6, 7, 8, 9, null, flag, 10);
        // After a recycle, obtain hands back that same Tile with its fields set from the new
        // arguments. With the pool empty again, the next obtain makes a new Tile.
        assertSame(tile, again);
        assertEquals(6, again.first);
        assertEquals(10, again.fifth);
        assertNotSame(again, TilePool.obtain(1, 2, 3, 4, null, flag, 5));
    }
}
