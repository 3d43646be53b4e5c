/*
 * Checks that a module's settings survive a stop and a restart of ClientMod through a JSON file. A
 * hidden GLFW window is opened once for the class, and after all tests it is destroyed and GLFW is
 * terminated. The client.settings system property points the settings at a temp file and is
 * cleared in finally, so later tests are not redirected.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/** The settings file through the client's start and stop (start() needs the game's GL context). */
class SettingsFileTest {
    private static long window;

    @BeforeAll
    static void openWindow() {
        window = HiddenWindow.open(64, 64);
    }

    @AfterAll
    static void closeWindow() {
        // open may return 0, and then there is no window to destroy. GLFW is terminated either
        // way.
        if (window != 0) {
            GLFW.glfwDestroyWindow(window);
        }
        GLFW.glfwTerminate();
    }

    static ModuleBase<SettingsTest.Settings> module() {
        return new ModuleBase<>(new SettingsTest.Settings(), "Boost");
    }

    @Test
    void changedSettingIsSavedAtStopAndReadBackAtStart(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("settings.json");
        System.setProperty("client.settings", file.toString());
        try {
            ClientMod mod = new ClientMod();
            mod.start();
            ModuleBase<SettingsTest.Settings> speed = module();
            mod.register(speed);
            speed.getSettings().speed.setValue(2.5);
            // SaveTask writes the store at once, before shutdown, so the file can already be
            // checked here.
            new SaveTask(Sync.instance.getSettingsStore()).run();
            assertTrue(Files.readString(file).contains("\"speed\": 2.5"));
            speed.setKey(90);
            mod.key(90, true);
            mod.key(90, false);
            ClientSession.instance.getSettings().getPingKeybindSetting().setValue(new int[] {2, 80});
            // shutdown writes the file again, now holding the module's "enabled" state and the
            // ping keybind.
            mod.shutdown();
            JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("Boost");
            assertFalse(saved.get("enabled").getAsBoolean());

            // The second start is followed by an explicit load() into a fresh module added to the
            // handler manager. The saved values therefore reach an object that never held them.
            new ClientMod().start();
            ModuleBase<SettingsTest.Settings> again = module();
            Sync.instance.getHandlerManager().add(again);
            Sync.instance.getSettingsStore().load();
            assertFalse(again.isEnabled());
            assertEquals(2.5, again.getSettings().speed.getValue());
            assertTrue(again.getSettings().boost.getValue());
            assertArrayEquals(new int[] {2, 80}, ClientSession.instance.getSettings().getPingKeybindSetting().getValue());
            assertTrue(ClientSession.instance.getSettings().getShowServerSetting().getValue());
        } finally {
            System.clearProperty("client.settings");
        }
    }
}
