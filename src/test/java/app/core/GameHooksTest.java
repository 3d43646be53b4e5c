package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/** The client's hooks that the game calls (the OS key hook's filter). */
class GameHooksTest {
    @Test
    void codeFilterDispatchesNavigationKeysAndMarksEveryKeyDown() {
        CodeFilter filter = new CodeFilter();
        assertTrue(filter.matches(37, 75), "left arrow");
        assertTrue(filter.matches(65, 30), "A");
        // Only the low 32 bits of the code count: this is the right arrow.
        assertTrue(filter.matches(0x1_0000_0027L, 77));
        assertEquals(List.of(37, 39), KeyDispatcher.dispatched);
        assertTrue(Input.isKeyDown(203));
        assertTrue(Input.isKeyDown(30));
        assertTrue(Input.isKeyDown(205));
    }

    @Test
    void versionGateIsOpenOnThe112GameAloneAndElsewhereFollowsTheGame() {
        assertTrue(VersionGate.isEnabled(-3, false), "1.12.2 running");
        GameVersion.set(50);
        try {
            assertFalse(VersionGate.isEnabled(-3, false));
            assertTrue(VersionGate.isEnabled(2.5F, false));
        } finally {
            GameVersion.set(23);
        }
    }
}
