/*
 * Checks PropertyRegistry's two lookups, each kept per class: register() entries are found by
 * findProperty and registerFlag() ones by findFullProperty. It also checks that
 * invokeInitializers() runs init() exactly once.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PropertyRegistryTest {
    @Test
    void propertyRegistryKeepsSimpleAndFullApartAndInitializesOnce() {
        PropertyRegistry registry = new PropertyRegistry();
        registry.register(String.class, "len", "length", Integer.class);
        registry.registerFlag(String.class, "blank", "is blank", true);
        assertNotNull(registry.findProperty(String.class, "len"));
        assertNull(registry.findFullProperty(String.class, "len"));
        assertNotNull(registry.findFullProperty(String.class, "blank"));
        assertNull(registry.findProperty(Integer.class, "len"));

        int[] calls = {0};
        // Client.instance is set before invokeInitializers() runs. The anonymous subclass counts
        // its init() calls, and a plain registry is then run through the same call.
        Client.instance = new Client();
        new PropertyRegistry() {
            void init() {
                calls[0]++;
            }
        }.invokeInitializers();
        assertEquals(1, calls[0]);
        new PropertyRegistry().invokeInitializers();
    }
}
